/*
 * Shows a full-screen loading dialog that cannot be cancelled and plays a Lottie animation.
 * onCreateView inflates the layout, checks that the animation view and the loading text view both
 * exist, and stores the binding. onViewCreated then sizes the window, makes its background
 * transparent, turns off dimming, blocks cancelling, and plays the animation from that stored
 * binding. This means onCreateView must have finished first.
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
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.airbnb.lottie.LottieAnimationView;
import com.fingerprint.animation.theme.app.lock.R;

import binding.LoadingDialogBinding;
import kotlin.jvm.internal.Intrinsics;

public final class LoadingDialogFragment extends DialogFragment {
    public LoadingDialogBinding binding;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.layout_dialog_loading_save_finger_anim, container, false);
        // Tracks which required child view is being looked up, for the error message.
        int missingId = R.id.loadingView;
        LottieAnimationView loadingView = (LottieAnimationView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.loadingView);
        if (loadingView != null) {
            missingId = R.id.tvLoadingAds;
            // The text view is only checked for presence; the binding keeps just the root and the
            // animation view.
            if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.tvLoadingAds) != null) {
                LinearLayout root;
                this.binding = new LoadingDialogBinding(root = (LinearLayout) view, loadingView);
                Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                return root;
            }
        }
        // Reached when either lookup returns null; missingId then names the view that was not
        // found, for example loadingView if the animation view is absent.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        Dialog dialog = getDialog();
        Intrinsics.checkNotNull(dialog);
        final Window window = dialog.getWindow();
        if (window != null) {
            // The dialog window fills the screen both ways.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }
        // Clearing the dim flag keeps the content behind the dialog at full brightness.
        if (window != null) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        Dialog dialog2 = getDialog();
        if (dialog2 != null) {
            // Back presses and outside taps no longer close the dialog.
            dialog2.setCancelable(false);
        }
        LoadingDialogBinding loadingDialogBinding = this.binding;
        // binding is still null if onCreateView did not complete; the call then throws instead of
        // playing the animation.
        if (loadingDialogBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        loadingDialogBinding.loadingView.playAnimation();
        Dialog dialog3 = getDialog();
        if (dialog3 != null) {
            dialog3.show();
        }
    }
}
