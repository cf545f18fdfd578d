/*
 * Inflates the large native-ad layout into this container, requires each view it looks up to be
 * present, and stores the used ones in a NativeAdsLargeViewBinding that the overridden getters
 * read. Besides the text, button, media and shimmer views, it also binds the app icon, the
 * ad-options frame and the star rating. The shimmer binding is built with ShimmerBinding.bind, and
 * the placeholder children are not checked one by one. The constructor must finish before any
 * getter is used, and only the rate/price container and price getters return null.
 */
package com.melrovik.libads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ads.NativeAdContainer;
import androidx.viewbinding.ViewBindings;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.fingerprint.animation.theme.app.lock.R;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

import databinding.NativeAdsLargeViewBinding;
import databinding.ShimmerBinding;

public final class NativeAdsLargeView extends NativeAdContainer {

    public NativeAdsLargeViewBinding mViewBinding;

    public NativeAdsLargeView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // attachToRoot is false, so inflate returns the NativeAdView root itself, which addView
        // then attaches to this container.
        View inflate = LayoutInflater.from(context).inflate(R.layout.native_large_view, this, false);
        addView(inflate);
        // Unlike the style-2 constructor, i is not updated as each lookup succeeds. It is set only
        // in the else branch of the check that fails. The icon check has no else, so a missing
        // icon keeps this initial value and reports ad_app_icon.
        int i = R.id.ad_app_icon;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.ad_app_icon);
        if (appCompatImageView != null) {
            // ad_attribution must exist but is not stored.
            if (((TextView) ViewBindings.findChildViewById(inflate, R.id.ad_attribution)) != null) {
                AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.ad_body);
                if (appCompatTextView != null) {
                    AppCompatButton appCompatButton = (AppCompatButton) ViewBindings.findChildViewById(inflate, R.id.ad_call_to_action);
                    if (appCompatButton != null) {
                        AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.ad_headline);
                        if (appCompatTextView2 != null) {
                            MediaView mediaView = (MediaView) ViewBindings.findChildViewById(inflate, R.id.ad_media);
                            if (mediaView != null) {
                                // The ad-options frame is kept in the binding, but no getter in
                                // this class returns it.
                                FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.ad_options_view);
                                if (frameLayout != null) {
                                    AppCompatRatingBar appCompatRatingBar = (AppCompatRatingBar) ViewBindings.findChildViewById(inflate, R.id.ad_stars);
                                    if (appCompatRatingBar != null) {
                                        // The cast throws ClassCastException if the layout root is
                                        // not a NativeAdView. The view is then passed twice, as
                                        // the binding's root and as adView.
                                        NativeAdView nativeAdView = (NativeAdView) inflate;
                                        // content is checked for presence only.
                                        if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.content)) != null) {
                                            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.rootNativeAd);
                                            if (constraintLayout != null) {
                                                View findChildViewById = ViewBindings.findChildViewById(inflate, R.id.shimmer);
                                                if (findChildViewById != null) {
                                                    // The shimmer binding is created before titleView is
                                                    // checked. A missing titleView therefore still
                                                    // throws, after bind has already run.
                                                    ShimmerBinding shimmerBinding = ShimmerBinding.bind(findChildViewById);
                                                    if (((LinearLayoutCompat) ViewBindings.findChildViewById(inflate, R.id.titleView)) != null) {
                                                        // All required views were found, so the binding is
                                                        // stored and the constructor returns without
                                                        // reaching the throw.
                                                        this.mViewBinding = new NativeAdsLargeViewBinding(nativeAdView, appCompatImageView, appCompatTextView, appCompatButton, appCompatTextView2, mediaView, frameLayout, appCompatRatingBar, nativeAdView, constraintLayout, shimmerBinding);
                                                        return;
                                                    }
                                                    i = R.id.titleView;
                                                } else {
                                                    i = R.id.shimmer;
                                                }
                                            } else {
                                                i = R.id.rootNativeAd;
                                            }
                                        } else {
                                            i = R.id.content;
                                        }
                                    } else {
                                        i = R.id.ad_stars;
                                    }
                                } else {
                                    i = R.id.ad_options_view;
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
            } else {
                i = R.id.ad_attribution;
            }
        }
        // Any failed check ends here. For example, a missing rootNativeAd sets i in its else
        // branch and yields a message ending in id/rootNativeAd.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override  // app.ads.NativeAdContainer
    public NativeAdView getAdView() {
        return mViewBinding.adView;
    }

    @Override  // app.ads.NativeAdContainer
    public Button getCallActionButtonView() {
        return mViewBinding.adCallToAction;
    }

    public final NativeAdsLargeViewBinding getMViewBinding() {
        return mViewBinding;
    }

    @Override  // app.ads.NativeAdContainer
    public MediaView getMediaView() {
        return mViewBinding.adMedia;
    }

    /**
     * No rate/price container is bound in this layout, so null is returned every time.
     */
    @Override  // app.ads.NativeAdContainer
    public View getViewContainerRate_Price() {
        return null;
    }

    /**
     * Swapping the binding redirects every getter. A null binding makes them throw
     * NullPointerException.
     */
    public final void setMViewBinding(NativeAdsLargeViewBinding nativeAdsLargeViewBinding) {
        this.mViewBinding = nativeAdsLargeViewBinding;
    }

    @Override  // app.ads.NativeAdContainer
    public AppCompatTextView getPriceView() {
        return null;
    }

    /**
     * The return type narrows to AppCompatImageView, which Java allows for an overriding method.
     * The value is the icon found under ad_app_icon.
     */
    @Override  // app.ads.NativeAdContainer
    public AppCompatImageView getIconView() {
        return mViewBinding.adAppIcon;
    }

    /**
     * Rating comes from the view with ID ad_stars.
     */
    @Override  // app.ads.NativeAdContainer
    public AppCompatRatingBar getRatingView() {
        return mViewBinding.adStars;
    }

    @Override  // app.ads.NativeAdContainer
    public ConstraintLayout getRootAds() {
        return mViewBinding.rootNativeAd;
    }

    /**
     * Returns the ShimmerFrameLayout held inside the nested shimmer binding.
     */
    @Override  // app.ads.NativeAdContainer
    public ShimmerFrameLayout getShimerView() {
        return mViewBinding.shimmer.shimmerView;
    }

    /**
     * The ad body doubles as the subtitle, and getTitleView returns the headline.
     */
    @Override  // app.ads.NativeAdContainer
    public AppCompatTextView getSubTitleView() {
        return mViewBinding.adBody;
    }

    @Override  // app.ads.NativeAdContainer
    public AppCompatTextView getTitleView() {
        return mViewBinding.adHeadline;
    }
}
