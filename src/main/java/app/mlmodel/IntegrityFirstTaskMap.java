/*
 * Builds, once at class load, an array indexed by ModelManager.Task ordinal that maps integrity
 * detection to case 1, app event prediction to case 2, and leaves any other task at 0.
 */
package app.mlmodel;

import com.facebook.appevents.ml.ModelManager;

// Maps task ordinals to switch case numbers, integrity detection first.
public abstract class IntegrityFirstTaskMap {
  public static final int[] $SwitchMap$com$facebook$appevents$ml$ModelManager$Task;

  static {
    int[] caseNumbers = new int[ModelManager.Task.values().length];
    caseNumbers[ModelManager.Task.MTML_INTEGRITY_DETECT.ordinal()] = 1;
    caseNumbers[ModelManager.Task.MTML_APP_EVENT_PREDICTION.ordinal()] = 2;
    $SwitchMap$com$facebook$appevents$ml$ModelManager$Task = caseNumbers;
  }
}
