package com.renmerio.ui.dialog;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The delete dialog's cancel button: closes the dialog and deletes nothing.
 */
public final class DialogDeleteCancelClick implements Function1<View, Unit> {
    private final DialogDelete dialog;

    public DialogDeleteCancelClick(DialogDelete dialog) {
        this.dialog = dialog;
    }

    @Override
    public Unit invoke(View view) {
        // Only dismisses; dialog.callback is never run from here.
        dialog.dismiss();
        return Unit.INSTANCE;
    }
}
