// Stand-in for Google Mobile Ads (the served versions lack the API the code calls): how the stand-in serves ads.
// Loads complete asynchronously on the main looper, as the real SDK's do; a shown ad is a blank placeholder
// that reports the events the real SDK would. Not part of the real SDK.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.nativead.NativeAd;

public final class StandInServer {
    /** Test hook: while true, every ad load fails with "no fill". Only a test sets it. */
    public static volatile boolean failLoads = false;

    /** What each impression pays: 0.01 USD. */
    public static final long PAID_VALUE_MICROS = 10_000L;
    public static final String PAID_CURRENCY = "USD";

    private StandInServer() {
    }

    public static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    /** Answers a full-screen ad load on the main looper: the ad, or "no fill" while failLoads is set. */
    public static <T> void load(AdLoadCallback<T> loadCallback, T ad) {
        post(() -> {
            if (failLoads) {
                loadCallback.onAdFailedToLoad(noFill());
            } else {
                loadCallback.onAdLoaded(ad);
            }
        });
    }

    public static LoadAdError noFill() {
        return new LoadAdError(3, "No fill.", "com.google.android.gms.ads");
    }

    public static AdValue paidValue() {
        return new AdValue(1, PAID_CURRENCY, PAID_VALUE_MICROS);
    }

    /**
     * Shows a full-screen ad as a blank placeholder: shown, impression, paid event, the reward (for
     * rewarded ads), then the dismissal once the user closes it. An ad shows once; a second show fails.
     */
    public static void showFullScreen(boolean alreadyShown, FullScreenContentCallback callback,
                                      OnPaidEventListener paidListener, Runnable reward) {
        if (alreadyShown) {
            if (callback != null) {
                callback.onAdFailedToShowFullScreenContent(
                        new AdError(1, "The ad has already been shown.", "com.google.android.gms.ads"));
            }
            return;
        }
        if (callback != null) {
            callback.onAdShowedFullScreenContent();
            callback.onAdImpression();
        }
        if (paidListener != null) {
            paidListener.onPaidEvent(paidValue());
        }
        if (reward != null) {
            reward.run();
        }
        // Dismissal follows on the next main-looper turn without any user action, unlike the SDK,
        // which waits for the ad to close.
        post(() -> {
            if (callback != null) {
                callback.onAdDismissedFullScreenContent();
            }
        });
    }

    /** A native ad whose assets are plain placeholder texts; its impression pays once. */
    public static final class PlaceholderNativeAd extends NativeAd {
        private final AdListener adListener;
        private OnPaidEventListener paidListener;
        private boolean impressionRecorded;
        private boolean destroyed;

        public PlaceholderNativeAd(AdListener adListener) {
            this.adListener = adListener;
        }

        /**
         * Fixed texts here, unlike the SDK, which returns the served ad's assets.
         */
        @Override
        public String getHeadline() {
            return "Ad";
        }

        @Override
        public String getBody() {
            return "Advertisement";
        }

        @Override
        public String getCallToAction() {
            return "Open";
        }

        @Override
        public NativeAd.Image getIcon() {
            return null;
        }

        @Override
        public Double getStarRating() {
            return null;
        }

        @Override
        public String getPrice() {
            return null;
        }

        @Override
        public void setOnPaidEventListener(OnPaidEventListener listener) {
            this.paidListener = listener;
        }

        @Override
        public void destroy() {
            destroyed = true;
        }

        /** The ad's view shows it: the first time counts as the impression. */
        public void recordImpression() {
            if (impressionRecorded || destroyed) {
                return;
            }
            impressionRecorded = true;
            if (adListener != null) {
                adListener.onAdImpression();
            }
            if (paidListener != null) {
                paidListener.onPaidEvent(paidValue());
            }
        }
    }

}
