/*
 * Click listener that dismisses the dialog it was built with.
 */
package app.callbacks;

import android.app.Dialog;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class DismissDialogListener implements View.OnClickListener {
    public final int mode;
    public final Dialog dialog;
    public DismissDialogListener(Dialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Every mode, including the default branch, runs the same steps, so the mode value has no
        // effect; a null dialog makes the check throw before dismiss is reached.
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(this.dialog, "$dialog");
                this.dialog.dismiss();
                return;
            default:
                Intrinsics.checkNotNullParameter(this.dialog, "$dialog");
                this.dialog.dismiss();
                return;
        }
    }
}
