/*
 * Holds the views of a native ad layout as fields, so code that fills the ad reaches each asset
 * view directly. The constructor only stores what it receives and looks nothing up, so its caller
 * must pass views already found.
 */
package databinding;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

/**
 * Views of custom_native_ads_style_2: the ad's asset views, its content root and its shimmer.
 */
public final class CustomNativeAdsStyle2Binding implements ViewBinding {
    public final NativeAdView rootView;
    public final AppCompatTextView adBody;
    public final AppCompatButton adCallToAction;
    public final AppCompatTextView adHeadline;
    public final MediaView adMedia;
    public final AppCompatRatingBar adRatingBar;
    public final NativeAdView adView;
    public final ConstraintLayout rootNativeAd;
    /**
     * A nested binding whose root is the ShimmerFrameLayout placeholder.
     */
    public final ShimmerBinding shimmer;

    public CustomNativeAdsStyle2Binding(NativeAdView rootView, AppCompatTextView adBody, AppCompatButton adCallToAction,
                                        AppCompatTextView adHeadline, MediaView adMedia, AppCompatRatingBar adRatingBar,
                                        NativeAdView adView, ConstraintLayout rootNativeAd, ShimmerBinding shimmer) {
        this.rootView = rootView;
        this.adBody = adBody;
        this.adCallToAction = adCallToAction;
        this.adHeadline = adHeadline;
        this.adMedia = adMedia;
        this.adRatingBar = adRatingBar;
        this.adView = adView;
        this.rootNativeAd = rootNativeAd;
        this.shimmer = shimmer;
    }

    /**
     * Returns rootView as the binding's root; adView is a separate field and is not consulted
     * here.
     */
    @Override
    public NativeAdView getRoot() {
        return rootView;
    }
}
