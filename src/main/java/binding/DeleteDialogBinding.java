/*
 * Holds the delete dialog's views. Unlike the bindings that look views up, this one receives them
 * ready-made from whoever inflated the layout.
 */
package binding;

import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class DeleteDialogBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AppCompatButton cancel;
    public final AppCompatButton datele;
    public final LinearLayout timerView;

    /**
     * No lookup or check happens here; each argument, null included, is stored as given.
     */
    public DeleteDialogBinding(ConstraintLayout root, AppCompatButton cancel, AppCompatButton datele, LinearLayout timerView) {
        this.root = root;
        this.cancel = cancel;
        this.datele = datele;
        this.timerView = timerView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
