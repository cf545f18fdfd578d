package app.mlmodel;

import com.facebook.appevents.ml.ModelManager;

// Maps task ordinals to switch case numbers, app event prediction first.
public abstract class PredictionFirstTaskMap {
  public static final int[] $SwitchMap$com$facebook$appevents$ml$ModelManager$Task;

  static {
    // Same layout as the integrity-first map with the two case numbers swapped; unlisted tasks
    // keep 0.
    int[] caseNumbers = new int[ModelManager.Task.values().length];
    caseNumbers[ModelManager.Task.MTML_APP_EVENT_PREDICTION.ordinal()] = 1;
    caseNumbers[ModelManager.Task.MTML_INTEGRITY_DETECT.ordinal()] = 2;
    $SwitchMap$com$facebook$appevents$ml$ModelManager$Task = caseNumbers;
  }
}
