package binding;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * The turn-off dialog (layout_dialog_turn_off), bound by TurnOffDialogFragment itself.
 */
public final class TurnOffDialogBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AppCompatTextView close;
    public final AppCompatTextView title;
    public final AppCompatTextView turnOff;

    // The caller passes 1 as the last argument; it selects nothing here.
    public TurnOffDialogBinding(ConstraintLayout root, AppCompatTextView close, AppCompatTextView title, AppCompatTextView turnOff, int variant) {
        // Views come from TurnOffDialogFragment. Nothing is looked up here, so the fields are
        // exactly what it passed, nulls included.
        this.root = root;
        this.close = close;
        this.title = title;
        this.turnOff = turnOff;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
