package com.renmerio.utils;

import android.widget.Toast;

/**
 * Cancels the toast when it runs, so a custom toast leaves the screen at the poster's chosen time.
 */
public final class ToastCanceller implements Runnable {
    public final Toast toast;
    // The caller passes 2; it selects nothing here.
    public final int variant;

    /**
     * The constructor only stores its arguments; run uses the toast alone.
     */
    public ToastCanceller(Toast toast, int variant) {
        this.toast = toast;
        this.variant = variant;
    }

    @Override
    public void run() {
        // If the toast has not appeared yet, cancel keeps it from showing at all.
        toast.cancel();
    }
}
