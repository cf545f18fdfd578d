package app.mlmodel;

import com.facebook.l_2;

/**
 * Holds a float buffer sized from a shape, with the element count kept alongside it.
 */
public final class TensorBuffer {

  public static final int DEFAULT = 0;

  static {
    new l_2(16, 0);
  }

  public float[] values;
  public int elementCount;
  public int[] shape;

  /**
   * Keeps the caller's shape array itself, so changing it later leaves values and elementCount as
   * they were.
   */
  public TensorBuffer(int[] shape) {
    this.shape = shape;
    // The element count is derived from the shape and sizes the value buffer.
    values = new float[elementCount = l_2.a(shape)];
  }
}
