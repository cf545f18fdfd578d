/*
 * The constructor inflates the shimmer and starts it at once, so the placeholder runs from
 * creation. hideLoading stops and hides only the shimmer, onAdLoadFailed also collapses the whole
 * container, and showLoading undoes both. The other public methods route to these.
 */
package com.melrovik.max;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.fingerprint.animation.theme.app.lock.R;

/**
 * Holds a MAX native ad view. Until the ad comes it shows a shimmering placeholder; when no ad
 * comes it hides itself.
 */
public class MaxNativeAdContainer extends FrameLayout {
    private final ShimmerFrameLayout shimmer;

    public MaxNativeAdContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The shimmer is inflated with attachToRoot false and then added explicitly, so the field
        // holds the shimmer view itself.
        shimmer = (ShimmerFrameLayout) LayoutInflater.from(context).inflate(R.layout.max_native_ad_loading, this, false);
        addView(shimmer);
        shimmer.startShimmer();
    }

    public void showLoading() {
        // The shimmer is re-added only when it has no parent, because addView throws for a child
        // that is already attached.
        if (shimmer.getParent() == null) {
            addView(shimmer);
        }
        shimmer.setVisibility(VISIBLE);
        shimmer.startShimmer();
        // This is needed after onAdLoadFailed has set the container to GONE.
        setVisibility(VISIBLE);
    }

    public void hideLoading() {
        shimmer.stopShimmer();
        shimmer.setVisibility(GONE);
    }

    public void stopLoading() {
        hideLoading();
    }

    public void onAdLoaded() {
        hideLoading();
    }

    public void onAdLoadFailed() {
        hideLoading();
        // Unlike hideLoading, this step leaves the container taking no space in the layout.
        setVisibility(GONE);
    }

    public void handleLoadFailed() {
        onAdLoadFailed();
    }
}
