// Stand-in for Google Mobile Ads (the served versions lack the API the code calls): a banner view.
// A loaded banner is a blank placeholder of the requested height; it reports loaded, then impression and paid event.
package com.google.android.gms.ads.admanager;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.StandInServer;

/**
 * Unlike the real banner, which fetches and draws a creative, loadAd ignores the request and ad
 * unit; it only sets the first size's height in pixels as minimum height, then reports loaded,
 * impression and paid event.
 */
public class AdManagerAdView extends FrameLayout {
    private String adUnitId;
    private AdSize[] adSizes;
    private AdListener adListener;
    private OnPaidEventListener onPaidEventListener;

    public AdManagerAdView(Context context) {
        super(context);
    }

    public AdManagerAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdSizes(AdSize... adSizes) {
        this.adSizes = adSizes;
    }

    public AdSize[] getAdSizes() {
        return adSizes;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void setOnPaidEventListener(OnPaidEventListener listener) {
        this.onPaidEventListener = listener;
    }

    public void loadAd(AdRequest adRequest) {
        StandInServer.post(() -> {
            if (StandInServer.failLoads) {
                if (adListener != null) {
                    adListener.onAdFailedToLoad(StandInServer.noFill());
                }
                return;
            }
            if (adSizes != null && adSizes.length > 0) {
                setMinimumHeight(Math.round(adSizes[0].getHeight() * getResources().getDisplayMetrics().density));
            }
            if (adListener != null) {
                adListener.onAdLoaded();
            }
            StandInServer.post(() -> {
                if (adListener != null) {
                    adListener.onAdImpression();
                }
                if (onPaidEventListener != null) {
                    onPaidEventListener.onPaidEvent(StandInServer.paidValue());
                }
            });
        });
    }
}
