/*
 * Wraps one ShimmerFrameLayout that serves as both the binding's root and its shimmer view.
 */
package databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * The shimmering placeholder of a native ad layout; the shimmer view is its root.
 */
public final class ShimmerBinding implements ViewBinding {
    public final ShimmerFrameLayout rootView;
    public final ShimmerFrameLayout shimmerView;

    public ShimmerBinding(ShimmerFrameLayout rootView, ShimmerFrameLayout shimmerView) {
        this.rootView = rootView;
        this.shimmerView = shimmerView;
    }

    @Override
    public ShimmerFrameLayout getRoot() {
        return rootView;
    }

    /**
     * Null throws NullPointerException naming rootView, and a view that is not a
     * ShimmerFrameLayout throws ClassCastException; otherwise both fields hold the same object.
     */
    public static ShimmerBinding bind(View view) {
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) view;
        return new ShimmerBinding(shimmerFrameLayout, shimmerFrameLayout);
    }
}
