package com.facebook;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;

import kotlin.jvm.internal.Intrinsics;

/**
 * Reports the revenue of one AdMob native ad to Adjust, under the ad unit it was loaded from.
 */
public final class i_2 implements OnPaidEventListener {
    /**
     * Every paid event of this ad is filed under this unit id, so each ad needs its own listener.
     */
    public final String adUnitId;

    public i_2(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    @Override
    public final void onPaidEvent(AdValue adValue) {
        // A null AdValue throws here, before anything is tracked.
        Intrinsics.checkNotNullParameter(adValue, "it");
        adrevenue.AdPaidEventListener.track(adUnitId, adValue);
    }
}
