package com.renmerio.ui.dialog;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The delete dialog's delete button: runs the caller's callback, then closes the dialog.
 */
public final class DialogDeleteConfirmClick implements Function1<View, Unit> {
    private final DialogDelete dialog;

    public DialogDeleteConfirmClick(DialogDelete dialog) {
        this.dialog = dialog;
    }

    @Override
    public Unit invoke(View view) {
        // The callback runs while the dialog is still showing, before dismiss; a null callback
        // just closes the dialog.
        Function0 callback = dialog.callback;
        if (callback != null) {
            callback.invoke();
        }
        dialog.dismiss();
        return Unit.INSTANCE;
    }
}
