/*
 * Load callback for rewarded ads that hands a loaded ad to a RewardAdsManager and reports the
 * outcome through optional callbacks. On success it cancels the manager's pending timeout
 * runnable. Then, only if the manager's timeoutHandler is still set, it stores the ad, runs
 * onLoaded followed by onReady and clears the handler. On failure it runs onFailed and resets the
 * shared InterstitialSingleReqAdManager.isShowingAd flag.
 */
package app.ads;

import android.os.Handler;
import android.util.Log;

import kotlin.jvm.internal.Intrinsics;
import com.melrovik.libads.InterstitialSingleReqAdManager;
import com.melrovik.libads.RewardAdsManager;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public final class RewardedAdLoadListener extends RewardedAdLoadCallback {
    public final RewardAdsManager adManager;
    public final kotlin.jvm.functions.Function0 onLoaded;
    public final kotlin.jvm.functions.Function0 onReady;
    public final kotlin.jvm.functions.Function0 onFailed;

    public RewardedAdLoadListener(RewardAdsManager adManager,
                                  kotlin.jvm.functions.Function0 onLoaded,
                                  kotlin.jvm.functions.Function0 onReady,
                                  kotlin.jvm.functions.Function0 onFailed) {
        this.adManager = adManager;
        this.onLoaded = onLoaded;
        this.onReady = onReady;
        this.onFailed = onFailed;
    }

    @Override
    public void onAdLoaded(RewardedAd p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        Log.d("TAG2313", "dismissDialog666: ");
        if (adManager.timeoutRunnable != null) {
            Handler handler = adManager.timeoutHandler;
            if (handler != null) {
                Runnable runnable = adManager.timeoutRunnable;
                handler.removeCallbacks(runnable);
            }
        }
        // A null handler here means the load arrived after the handler was cleared, so the ad is
        // dropped and no callbacks run; nulling it at the end makes a second success for the same
        // wait do nothing.
        if (adManager.timeoutHandler != null) {
            adManager.rewardedAd = p0;
            kotlin.jvm.functions.Function0 deleteCallback = onLoaded;
            if (deleteCallback != null) {
                deleteCallback.invoke();
            }

            // onReady always runs after onLoaded, and only when this branch is taken.
            kotlin.jvm.functions.Function0 deleteCallbackReady = onReady;
            if (deleteCallbackReady != null) {
                deleteCallbackReady.invoke();
            }
            adManager.timeoutHandler = null;
        }

    }

    @Override
    public void onAdFailedToLoad(LoadAdError p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        Log.d("TAG2313", "dismissDialog777: " + p0.getMessage());
        super.onAdFailedToLoad(p0);
        kotlin.jvm.functions.Function0 deleteCallback = onFailed;
        if (deleteCallback != null) {
            deleteCallback.invoke();
        }
        // The shared static isShowingAd flag is cleared after the failure callback has run, on every
        // failure.
        InterstitialSingleReqAdManager.isShowingAd = false;
    }
}
