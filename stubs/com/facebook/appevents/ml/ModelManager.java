// Stand-in (compile only) for the Facebook SDK's ModelManager (facebook-core, not served): just its Task enum.
package com.facebook.appevents.ml;

public final class ModelManager {
    public enum Task {
        MTML_INTEGRITY_DETECT,
        MTML_APP_EVENT_PREDICTION
    }
}
