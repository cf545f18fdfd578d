/*
 * Holds the views of a native ad layout: headline, body, call-to-action button, media, app icon,
 * star rating, an options container and a shimmer placeholder, plus two NativeAdView fields. The
 * constructor stores the eleven views it is given without any lookup, so nothing is checked for
 * null here.
 */
package databinding;

import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

/**
 * Views of native_large_view: the ad's asset views, its content root and its shimmer.
 */
public final class NativeAdsLargeViewBinding implements ViewBinding {
    public final NativeAdView rootView;
    public final AppCompatImageView adAppIcon;
    public final AppCompatTextView adBody;
    public final AppCompatButton adCallToAction;
    public final AppCompatTextView adHeadline;
    public final MediaView adMedia;
    /**
     * A plain FrameLayout used as a container, not an ad-specific view type.
     */
    public final FrameLayout adOptionsView;
    public final AppCompatRatingBar adStars;
    public final NativeAdView adView;
    public final ConstraintLayout rootNativeAd;
    public final ShimmerBinding shimmer;

    public NativeAdsLargeViewBinding(NativeAdView rootView, AppCompatImageView adAppIcon, AppCompatTextView adBody,
                                     AppCompatButton adCallToAction, AppCompatTextView adHeadline, MediaView adMedia,
                                     FrameLayout adOptionsView, AppCompatRatingBar adStars, NativeAdView adView,
                                     ConstraintLayout rootNativeAd, ShimmerBinding shimmer) {
        this.rootView = rootView;
        this.adAppIcon = adAppIcon;
        this.adBody = adBody;
        this.adCallToAction = adCallToAction;
        this.adHeadline = adHeadline;
        this.adMedia = adMedia;
        this.adOptionsView = adOptionsView;
        this.adStars = adStars;
        this.adView = adView;
        this.rootNativeAd = rootNativeAd;
        this.shimmer = shimmer;
    }

    /**
     * Returns rootView; adView is held separately and not consulted here.
     */
    @Override
    public NativeAdView getRoot() {
        return rootView;
    }
}
