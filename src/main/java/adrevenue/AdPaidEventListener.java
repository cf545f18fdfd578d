package adrevenue;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustAdRevenue;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.melrovik.libads.AdaptiveBannerManager;
import com.melrovik.libads.InterstitialSingleReqAdManager;

import kotlin.jvm.internal.Intrinsics;

/**
 * Reports the revenue of an AdMob banner (kind 8) or interstitial (kind 9) to Adjust. The ad unit is
 * read from the manager when the listener is attached, because the manager lets go of a shown
 * interstitial before its paid event arrives.
 */
public final class AdPaidEventListener implements OnPaidEventListener {
    public final int kind;
    public final String adUnitId;

    /**
     * Any kind other than 8 is read as an interstitial manager, and a manager of the wrong class
     * fails its cast here rather than at the paid event.
     */
    public AdPaidEventListener(Object manager, int kind) {
        this.kind = kind;
        if (kind == 8) {
            this.adUnitId = ((AdaptiveBannerManager) manager).adView.getAdUnitId();
        } else {
            this.adUnitId = ((InterstitialSingleReqAdManager) manager).interstitialAd.getAdUnitId();
        }
    }

    @Override
    public final void onPaidEvent(AdValue adValue) {
        // A null value throws here instead of being reported.
        Intrinsics.checkNotNullParameter(adValue, "it");
        track(adUnitId, adValue);
    }

    /** Reports an AdMob paid event of the unit to Adjust. */
    public static void track(String adUnitId, AdValue adValue) {
        AdjustAdRevenue adjustAdRevenue = new AdjustAdRevenue("admob_sdk");
        // Cast before dividing so the fraction survives: 1,500,000 micros becomes 1.5 in the ad's
        // currency.
        adjustAdRevenue.setRevenue((double) adValue.getValueMicros() / 1000000, adValue.getCurrencyCode());
        adjustAdRevenue.setAdRevenueUnit(adUnitId);
        Adjust.trackAdRevenue(adjustAdRevenue);
    }
}
