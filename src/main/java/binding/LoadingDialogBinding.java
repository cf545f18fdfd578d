/*
 * Holds the loading dialog's root and its Lottie animation, passed in by the code that inflated
 * them.
 */
package binding;

import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

public final class LoadingDialogBinding implements ViewBinding {
    public final LinearLayout root;
    public final LottieAnimationView loadingView;

    /**
     * Stored as given, with no lookup or null check.
     */
    public LoadingDialogBinding(LinearLayout root, LottieAnimationView loadingView) {
        this.root = root;
        this.loadingView = loadingView;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
