// Stand-in for AppLovin MAX (an ad service, not served): loads native ads rendered in the default template.
// A loaded ad pays on load, as a template ad's impression is counted when it is rendered.
package com.applovin.mediation.nativeAds;

import android.content.Context;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.ads.StandInMaxServer;
import com.applovin.sdk.AppLovinSdk;

public class MaxNativeAdLoader {
    private final String adUnitId;
    private final Context context;
    private MaxNativeAdListener nativeAdListener;
    private MaxAdRevenueListener revenueListener;

    public MaxNativeAdLoader(String adUnitId, Context context) {
        this.adUnitId = adUnitId;
        this.context = context;
    }

    public void setNativeAdListener(MaxNativeAdListener listener) {
        this.nativeAdListener = listener;
    }

    public void setRevenueListener(MaxAdRevenueListener listener) {
        this.revenueListener = listener;
    }

    public void loadAd() {
        StandInMaxServer.post(() -> {
            if (AppLovinSdk.failLoads) {
                if (nativeAdListener != null) {
                    nativeAdListener.onNativeAdLoadFailed(adUnitId, StandInMaxServer.noFill());
                }
                return;
            }
            MaxAd ad = StandInMaxServer.ad(adUnitId);
            if (nativeAdListener != null) {
                nativeAdListener.onNativeAdLoaded(new MaxNativeAdView(context), ad);
            }
            if (revenueListener != null) {
                revenueListener.onAdRevenuePaid(ad);
            }
        });
    }

    /**
     * Empty in this stub; the real loader releases the given ad's resources.
     */
    public void destroy(MaxAd ad) {
    }

    public void destroy() {
        nativeAdListener = null;
        revenueListener = null;
    }
}
