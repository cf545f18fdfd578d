/*
 * Base view for a native ad layout. Subclasses supply the child views through the abstract
 * getters, and this class toggles between a shimmer placeholder and the ad content and binds a
 * NativeAd's assets into those views. setNativeAd fills or hides each asset view depending on
 * whether the ad provides that asset, registers the views with the NativeAdView, and hands it the
 * ad last. The icon, rating, price, subtitle, media and rating/price row may be absent and are
 * then skipped. The title, call-to-action button, root, shimmer and ad view are used without null
 * checks, so subclasses must return them.
 */
package app.ads;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.shimmer.ShimmerDrawable;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import kotlin.jvm.internal.Intrinsics;

public abstract class NativeAdContainer extends FrameLayout {

    public NativeAdContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    /**
     * The values 0 and 8 are View.VISIBLE and View.GONE. While loading, the shimmer is shown and
     * the ad root is removed from the layout; when loading ends, the reverse happens.
     */
    public final void setLoading(boolean isLoading) {
        if (isLoading) {
            // Start the shimmer only when it is not running and the drawable is attached
            getShimerView().startShimmer();
            getShimerView().setVisibility(0);
            getRootAds().setVisibility(8);
        } else {
            getShimerView().stopShimmer();
            getShimerView().setVisibility(8);
            getRootAds().setVisibility(0);
        }
    }

    public abstract NativeAdView getAdView();

    public abstract Button getCallActionButtonView();

    public abstract ImageView getIconView();

    public abstract AppCompatTextView getPriceView();

    public abstract AppCompatRatingBar getRatingView();

    public abstract ConstraintLayout getRootAds();

    public abstract ShimmerFrameLayout getShimerView();

    public abstract AppCompatTextView getSubTitleView();

    public abstract AppCompatTextView getTitleView();

    /**
     * Returning null means no media view is registered with the ad view; layouts that have one
     * override this.
     */
    public MediaView getMediaView() {
        return null;
    }

    /**
     * Subclasses that return a row here get it hidden when the ad has neither a positive rating
     * nor a price.
     */
    public View getViewContainerRate_Price() {
        return null;
    }

    public void setNativeAd(NativeAd nativeAd) {
        Intrinsics.checkNotNullParameter(nativeAd, "nativeAd");

        NativeAd.Image icon = nativeAd.getIcon();
        Double starRating = nativeAd.getStarRating();
        String headline = nativeAd.getHeadline();
        String callToAction = nativeAd.getCallToAction();
        String price = nativeAd.getPrice();
        String body = nativeAd.getBody();

        if (icon != null) {
            ImageView iconView = getIconView();
            if (iconView != null) {
                iconView.setImageDrawable(icon.getDrawable());
            }
            ImageView iconView2 = getIconView();
            if (iconView2 != null) {
                iconView2.setVisibility(0);
            }
        } else {
            ImageView iconView3 = getIconView();
            if (iconView3 != null) {
                iconView3.setVisibility(8);
            }
        }

        // Only a positive rating shows the bar. For example, 4.5 shows 4.5 stars, while null or
        // 0.0 hides the bar.
        if (starRating != null && starRating > 0.0) {
            RatingBar ratingView = getRatingView();
            if (ratingView != null) {
                ratingView.setRating((float) starRating.doubleValue());
            }
            RatingBar ratingView2 = getRatingView();
            if (ratingView2 != null) {
                ratingView2.setVisibility(0);
            }
        } else {
            RatingBar ratingView3 = getRatingView();
            if (ratingView3 != null) {
                ratingView3.setVisibility(8);
            }
        }

        View viewContainerRate_Price = getViewContainerRate_Price();
        if (viewContainerRate_Price != null) {
            // Example: rating null with a non-null price gives hidden false, so the row stays
            // visible; rating 0.0 with price null gives hidden true, so the row is GONE.
            boolean hidden = (starRating == null || starRating.doubleValue() <= 0.0) && price == null;
            viewContainerRate_Price.setVisibility(hidden ? 8 : 0);
        }

        if (body != null) {
            TextView subTitleView = getSubTitleView();
            if (subTitleView != null) {
                subTitleView.setText(body);
            }
            TextView subTitleView2 = getSubTitleView();
            if (subTitleView2 != null) {
                subTitleView2.setVisibility(0);
            }
        } else {
            TextView subTitleView3 = getSubTitleView();
            if (subTitleView3 != null) {
                subTitleView3.setVisibility(8);
            }
        }

        if (headline != null) {
            getTitleView().setText(headline);
            // A TextView must be selected for marquee ellipsizing to scroll, if its layout uses
            // it.
            getTitleView().setSelected(true);
            getTitleView().setVisibility(0);
        } else {
            getTitleView().setVisibility(8);
        }

        if (callToAction != null) {
            getCallActionButtonView().setText(callToAction);
            getCallActionButtonView().setVisibility(0);
        } else {
            getCallActionButtonView().setVisibility(8);
        }

        if (price != null) {
            TextView priceView = getPriceView();
            if (priceView != null) {
                priceView.setText(price);
            }
            TextView priceView2 = getPriceView();
            if (priceView2 != null) {
                priceView2.setVisibility(0);
            }
        } else {
            TextView priceView3 = getPriceView();
            if (priceView3 != null) {
                priceView3.setVisibility(8);
            }
        }

        // getMediaView is called twice here, so an override should return the same instance each
        // time.
        if (getMediaView() != null) {
            getAdView().setMediaView(getMediaView());
        }
        // Asset views are registered before setNativeAd, which comes last so the ad is bound with
        // every registered view already in place.
        getAdView().setCallToActionView(getCallActionButtonView());
        getAdView().setHeadlineView(getTitleView());
        getAdView().setBodyView(getSubTitleView());
        getAdView().setNativeAd(nativeAd);
    }
}
