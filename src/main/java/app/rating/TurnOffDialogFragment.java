/*
 * Shows a confirmation dialog with a close button and a turn-off button. onCreateView inflates the
 * layout, checks four required children and builds a TurnOffDialogBinding. onViewCreated sizes the
 * window and connects both buttons to a WallpaperClickListener, mode 0 for close and mode 1 for
 * turn-off. The binding field is the state both methods share, so onViewCreated depends on
 * onCreateView having succeeded.
 */
package app.rating;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;

import androidx.viewbinding.ViewBindings;
import com.fingerprint.animation.theme.app.lock.R;

import binding.TurnOffDialogBinding;
import com.renmerio.utils.AppUtils;

public final class TurnOffDialogFragment extends DialogFragment {
    public static final int DEFAULT_MODE = 0;
    public TurnOffDialogBinding binding;

    /**
     * missingId follows each lookup, so the exception at the end names the first absent view; body
     * is checked but not kept in the binding.
     */
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = layoutInflater.inflate(R.layout.layout_dialog_turn_off, viewGroup, false);
        int missingId = R.id.body;
        if (((AppCompatTextView) ViewBindings.findChildViewById(view, R.id.body)) != null) {
            missingId = R.id.close;
            AppCompatTextView close = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.close);
            if (close != null) {
                missingId = R.id.title;
                AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.title);
                if (title != null) {
                    missingId = R.id.turn_off;
                    AppCompatTextView turnOff = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.turn_off);
                    if (turnOff != null) {
                        // The inflated root must itself be a ConstraintLayout, or this cast
                        // throws.
                        ConstraintLayout root = (ConstraintLayout) view;
                        this.binding = new TurnOffDialogBinding(root, close, title, turnOff, 1);
                        return root;
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        Window window = getDialog().getWindow();
        // Width is 90% of the screen, truncated: a 720 px display gives 648 px.
        int width = (int) (getResources().getDisplayMetrics().widthPixels * 0.9d);
        if (window != null) {
            window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        AppUtils.setupDialog(this);
        AppCompatTextView closeButton = this.binding.close;
        // The listener's mode, not the view, decides the action: 0 only dismisses, while 1 also
        // clears the wallpaper.
        closeButton.setOnClickListener(new WallpaperClickListener(this, 0));
        AppCompatTextView turnOffButton = this.binding.turnOff;
        turnOffButton.setOnClickListener(new WallpaperClickListener(this, 1));
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.show();
        }
    }
}
