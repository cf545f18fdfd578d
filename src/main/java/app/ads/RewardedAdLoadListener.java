package app.ads;

import android.os.Handler;
import android.util.Log;

import checks.NullChecks;
import com.melrovik.libads.InterstitialSingleReqAdManager;
import com.melrovik.libads.RewardAdsManager;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

/**
 * Handles a rewarded ad load. The ad is kept and the callbacks run only while the manager's
 * handler is set.
 */
public final class RewardedAdLoadListener extends RewardedAdLoadCallback {
    public final RewardAdsManager adManager;
    public final callback.DeleteCallback onLoaded;
    public final callback.DeleteCallback onReady;
    public final callback.DeleteCallback onFailed;

    public RewardedAdLoadListener(RewardAdsManager adManager,
                                  callback.DeleteCallback onLoaded,
                                  callback.DeleteCallback onReady,
                                  callback.DeleteCallback onFailed) {
        this.adManager = adManager;
        this.onLoaded = onLoaded;
        this.onReady = onReady;
        this.onFailed = onFailed;
    }

    @Override
    public void onAdLoaded(RewardedAd p0) {
        NullChecks.checkParameter(p0, "p0");
        Log.d("TAG2313", "dismissDialog666: ");
        if (adManager.timeoutRunnable != null) {
            Handler handler = adManager.handler;
            if (handler != null) {
                Runnable runnable = adManager.timeoutRunnable;
                handler.removeCallbacks(runnable);
            }
        }
        // Clearing handler at the end makes any further load notification keep nothing and call
        // nothing.
        if (adManager.handler != null) {
            adManager.rewardedAd = p0;
            callback.DeleteCallback deleteCallback = onLoaded;
            if (deleteCallback != null) {
                deleteCallback.invoke();
            }

            callback.DeleteCallback deleteCallbackReady = onReady;
            if (deleteCallbackReady != null) {
                deleteCallbackReady.invoke();
            }
            adManager.handler = null;
        }

    }

    @Override
    public void onAdFailedToLoad(LoadAdError p0) {
        NullChecks.checkParameter(p0, "p0");
        Log.d("TAG2313", "dismissDialog777: " + p0.getMessage());
        super.onAdFailedToLoad(p0);
        callback.DeleteCallback deleteCallback = onFailed;
        if (deleteCallback != null) {
            deleteCallback.invoke();
        }
        // The shared static isLoading flag is cleared after the failure callback has run, on every
        // failure.
        InterstitialSingleReqAdManager.isLoading = false;
    }
}
