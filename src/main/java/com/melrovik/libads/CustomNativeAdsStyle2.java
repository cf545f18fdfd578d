/*
 * Inflates the second custom native-ad layout into this container, checks that each view the ad
 * needs is present, and keeps the views it uses in a binding that the overridden NativeAdContainer
 * getters read. The constructor must succeed before any getter runs, because each getter
 * dereferences mViewBinding. The placeholder views inside the shimmer child are checked as well,
 * but of that subtree only the ShimmerFrameLayout root is kept. The price, icon and
 * rate/price-container getters return null because this style looks none of them up, so callers
 * must handle null.
 */
package com.melrovik.libads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ads.NativeAdContainer;
import androidx.viewbinding.ViewBindings;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.fingerprint.animation.theme.app.lock.R;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

import databinding.CustomNativeAdsStyle2Binding;
import databinding.ShimmerBinding;

public final class CustomNativeAdsStyle2 extends NativeAdContainer {

    /**
     * Set by the constructor only when every required view was found. It is public and replaceable
     * through setMViewBinding, so the getters always read whichever binding was stored last.
     */
    public CustomNativeAdsStyle2Binding mViewBinding;

    public CustomNativeAdsStyle2(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // With attachToRoot false, inflate returns the layout's own root rather than this
        // container. That root is attached by the addView call that follows.
        View inflate = LayoutInflater.from(context).inflate(R.layout.custom_native_ads_style_2, this, false);
        addView(inflate);
        // i always holds the ID of the lookup in progress, so when a lookup fails and control
        // falls through to the throw, the message names the missing view.
        int i = R.id.ad_body;
        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.ad_body);
        if (appCompatTextView != null) {
            i = R.id.ad_call_to_action;
            AppCompatButton appCompatButton = (AppCompatButton) ViewBindings.findChildViewById(inflate, R.id.ad_call_to_action);
            if (appCompatButton != null) {
                i = R.id.ad_headline;
                AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.ad_headline);
                if (appCompatTextView2 != null) {
                    i = R.id.ad_media;
                    MediaView mediaView = (MediaView) ViewBindings.findChildViewById(inflate, R.id.ad_media);
                    if (mediaView != null) {
                        i = R.id.adRatingBar;
                        AppCompatRatingBar appCompatRatingBar = (AppCompatRatingBar) ViewBindings.findChildViewById(inflate, R.id.adRatingBar);
                        if (appCompatRatingBar != null) {
                            // The inflated root itself is the NativeAdView, and the cast throws
                            // ClassCastException if the layout root has another type. It is passed
                            // to the binding twice, as its root and as adView.
                            NativeAdView nativeAdView = (NativeAdView) inflate;
                            i = R.id.body;
                            // body and linearLayout must exist, but they are only tested for
                            // presence and never stored.
                            if (((RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.body)) != null) {
                                i = R.id.linearLayout;
                                if (((LinearLayout) ViewBindings.findChildViewById(inflate, R.id.linearLayout)) != null) {
                                    i = R.id.rootNativeAd;
                                    ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.rootNativeAd);
                                    if (constraintLayout != null) {
                                        i = R.id.shimmer;
                                        // If the shimmer view is absent, this if has no else, so i
                                        // still holds R.id.shimmer and the exception names
                                        // shimmer.
                                        View findChildViewById = ViewBindings.findChildViewById(inflate, R.id.shimmer);
                                        if (findChildViewById != null) {
                                            // Each placeholder child is looked up inside the
                                            // shimmer subtree, not in the main layout. A failure
                                            // here sets i to the child's ID, so a missing
                                            // linearLayout2 in the placeholder reports
                                            // linearLayout2 even though the main layout is fine.
                                            if (((AppCompatTextView) ViewBindings.findChildViewById(findChildViewById, R.id.ad_body)) != null) {
                                                if (((AppCompatButton) ViewBindings.findChildViewById(findChildViewById, R.id.ad_call_to_action)) != null) {
                                                    if (((AppCompatTextView) ViewBindings.findChildViewById(findChildViewById, R.id.ad_headline)) != null) {
                                                        if (((MediaView) ViewBindings.findChildViewById(findChildViewById, R.id.ad_media)) != null) {
                                                            if (((AppCompatRatingBar) ViewBindings.findChildViewById(findChildViewById, R.id.adRatingBar)) != null) {
                                                                if (((RelativeLayout) ViewBindings.findChildViewById(findChildViewById, R.id.body)) != null) {
                                                                    if (((LinearLayout) ViewBindings.findChildViewById(findChildViewById, R.id.linearLayout2)) != null) {
                                                                        if (((ConstraintLayout) ViewBindings.findChildViewById(findChildViewById, R.id.rootNativeAd)) != null) {
                                                                            ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) findChildViewById;
                                                                            if (((TextView) ViewBindings.findChildViewById(findChildViewById, R.id.tv_ad)) != null) {
                                                                                // The same frame is passed for both constructor
                                                                                // arguments. No separate child of the shimmer is
                                                                                // wrapped.
                                                                                ShimmerBinding shimmerBinding = new ShimmerBinding(shimmerFrameLayout, shimmerFrameLayout);
                                                                                // tv_ad is required both inside the shimmer copy and
                                                                                // in the main layout, but neither result is kept.
                                                                                if (((TextView) ViewBindings.findChildViewById(inflate, R.id.tv_ad)) != null) {
                                                                                    // This is the only success path: the binding is
                                                                                    // stored and the constructor returns before the
                                                                                    // throw.
                                                                                    this.mViewBinding = new CustomNativeAdsStyle2Binding(nativeAdView, appCompatTextView, appCompatButton, appCompatTextView2, mediaView, appCompatRatingBar, nativeAdView, constraintLayout, shimmerBinding);
                                                                                    return;
                                                                                }
                                                                                i = R.id.tv_ad;
                                                                            } else {
                                                                                i = R.id.tv_ad;
                                                                            }
                                                                        } else {
                                                                            i = R.id.rootNativeAd;
                                                                        }
                                                                    } else {
                                                                        i = R.id.linearLayout2;
                                                                    }
                                                                } else {
                                                                    i = R.id.body;
                                                                }
                                                            } else {
                                                                i = R.id.adRatingBar;
                                                            }
                                                        } else {
                                                            i = R.id.ad_media;
                                                        }
                                                    } else {
                                                        i = R.id.ad_headline;
                                                    }
                                                } else {
                                                    i = R.id.ad_call_to_action;
                                                }
                                            } else {
                                                i = R.id.ad_body;
                                            }
                                        }
                                    } else {
                                        i = R.id.rootNativeAd;
                                    }
                                } else {
                                    i = R.id.linearLayout;
                                }
                            }
                        } else {
                            i = R.id.adRatingBar;
                        }
                    } else {
                        i = R.id.ad_media;
                    }
                } else {
                    i = R.id.ad_headline;
                }
            } else {
                i = R.id.ad_call_to_action;
            }
        }
        // Reached from any failed check. getResourceName turns the ID in i into its full resource
        // name, so a missing ad_media gives a message ending in id/ad_media.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    /**
     * Gives the NativeAdView that wraps every asset view. Like all getters here, it throws
     * NullPointerException if mViewBinding is null.
     */
    @Override  // app.ads.NativeAdContainer
    public NativeAdView getAdView() {
        return mViewBinding.adView;
    }

    @Override  // app.ads.NativeAdContainer
    public Button getCallActionButtonView() {
        return mViewBinding.adCallToAction;
    }

    public final CustomNativeAdsStyle2Binding getMViewBinding() {
        return mViewBinding;
    }

    @Override  // app.ads.NativeAdContainer
    public MediaView getMediaView() {
        return mViewBinding.adMedia;
    }

    /**
     * This style binds no rating/price container, so the result is always null.
     */
    @Override  // app.ads.NativeAdContainer
    public View getViewContainerRate_Price() {
        return null;
    }

    @Override  // app.ads.NativeAdContainer
    public AppCompatTextView getPriceView() {
        return null;
    }

    @Override  // app.ads.NativeAdContainer
    public ImageView getIconView() {
        return null;
    }

    /**
     * Returns the rating bar found under adRatingBar in the main layout, not the one in the
     * shimmer copy.
     */
    @Override  // app.ads.NativeAdContainer
    public AppCompatRatingBar getRatingView() {
        return mViewBinding.adRatingBar;
    }

    @Override  // app.ads.NativeAdContainer
    public ConstraintLayout getRootAds() {
        return mViewBinding.rootNativeAd;
    }

    /**
     * Returns the ShimmerFrameLayout held by the nested shimmer binding, not the binding itself.
     */
    @Override  // app.ads.NativeAdContainer
    public ShimmerFrameLayout getShimerView() {
        return mViewBinding.shimmer.shimmerView;
    }

    /**
     * The ad body text serves as the subtitle, and getTitleView below returns the headline.
     */
    @Override  // app.ads.NativeAdContainer
    public AppCompatTextView getSubTitleView() {
        return mViewBinding.adBody;
    }

    @Override  // app.ads.NativeAdContainer
    public AppCompatTextView getTitleView() {
        return mViewBinding.adHeadline;
    }

    /**
     * Replacing the binding changes what every getter returns. Passing null makes them throw
     * NullPointerException.
     */
    public final void setMViewBinding(CustomNativeAdsStyle2Binding customNativeAdsStyle2Binding) {
        this.mViewBinding = customNativeAdsStyle2Binding;
    }
}
