package com.renmerio.utils;

/**
 * Continues the app after an app-open ad: it was closed, failed to show, or there was none.
 */
public interface AdDismissCallback {
    /**
     * One method for all three outcomes, so callers cannot tell which one happened.
     */
    void onAdClosed();
}
