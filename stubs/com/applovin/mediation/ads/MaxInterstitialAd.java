// Stand-in for AppLovin MAX (an ad service, not served): a MAX interstitial.
package com.applovin.mediation.ads;

import android.app.Activity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.sdk.AppLovinSdk;

public class MaxInterstitialAd {
    private final String adUnitId;
    protected MaxAdListener listener;
    private MaxAdRevenueListener revenueListener;
    private MaxAd loadedAd;

    /**
     * The activity is ignored here, while the real SDK presents the ad in it.
     */
    public MaxInterstitialAd(String adUnitId, Activity activity) {
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public void setRevenueListener(MaxAdRevenueListener listener) {
        this.revenueListener = listener;
    }

    public boolean isReady() {
        return loadedAd != null;
    }

    public void loadAd() {
        StandInMaxServer.post(() -> {
            if (AppLovinSdk.failLoads) {
                if (listener != null) {
                    listener.onAdLoadFailed(adUnitId, StandInMaxServer.noFill());
                }
                return;
            }
            loadedAd = StandInMaxServer.ad(adUnitId);
            if (listener != null) {
                listener.onAdLoaded(loadedAd);
            }
        });
    }

    /** Shows the blank placeholder: displayed and paid, then hidden once the user closes it. */
    public void showAd() {
        MaxAd ad = loadedAd;
        if (ad == null) {
            if (listener != null) {
                listener.onAdDisplayFailed(StandInMaxServer.ad(adUnitId),
                        StandInMaxServer.error(-23, "Attempting to show ad that is not ready"));
            }
            return;
        }
        loadedAd = null;
        if (listener != null) {
            listener.onAdDisplayed(ad);
        }
        if (revenueListener != null) {
            revenueListener.onAdRevenuePaid(ad);
        }
        watched(ad);
        // Hidden on the next main-looper pass, while the real SDK waits for the user to close the
        // ad.
        StandInMaxServer.post(() -> {
            if (listener != null) {
                listener.onAdHidden(ad);
            }
        });
    }

    /** What a full viewing adds before the ad is hidden: nothing for an interstitial. */
    protected void watched(MaxAd ad) {
    }
}
