package com.facebook.internal;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import app.rating.LoadingDialogFragment;

/**
 * The "loading ads" overlay a screen puts up while a full-screen ad loads: h() shows it, d() hides it.
 */
public final class a0_2 {
    private final Activity activity;
    private LoadingDialogFragment dialog;

    public a0_2(Activity activity) {
        this.activity = activity;
    }

    public final void h() {
        // The null check keeps repeated h() calls from stacking dialogs; d() clears the field so
        // the next h() adds a fresh one.
        if (dialog == null) {
            // The activity must be a FragmentActivity, or this cast throws. The commit does not
            // throw after state is saved.
            dialog = new LoadingDialogFragment();
            ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction()
                    .add(dialog, "loading_dialog").commitAllowingStateLoss();
        }
    }

    public final void d() {
        if (dialog != null) {
            dialog.dismissAllowingStateLoss();
            dialog = null;
        }
    }
}
