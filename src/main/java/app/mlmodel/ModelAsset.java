/*
 * Bundles a model's name, path, checksum, version and weights, which are fixed at construction,
 * with a file, callback and completion runnable that start null and can be reassigned.
 */
package app.mlmodel;

import java.io.File;

public final class ModelAsset {
  public final String modelName;
  public final String modelPath;
  public final String checksum;
  public final int version;
  public final float[] weights;

  /**
   * Not set by the constructor; these stay null until a caller assigns them.
   */
  public File file;
  public ModelCallback callback;
  public Runnable completion;

  public ModelAsset(String modelName, String modelPath, String checksum, int version, float[] weights) {
    this.modelName = modelName;
    this.modelPath = modelPath;
    this.checksum = checksum;
    this.version = version;
    this.weights = weights;
  }
}
