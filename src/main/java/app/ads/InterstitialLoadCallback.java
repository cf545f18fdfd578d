/*
 * Handles the result of an interstitial load for InterstitialSingleReqAdManager, which races
 * against a timeout on the manager's timeoutHandler. A failed load clears the stored ad, runs
 * onFailed and then clears the shared isShowingAd flag. A successful load removes the pending
 * timeoutRunnable and stores the ad. If timeoutHandler is still set, it then runs onLoaded
 * followed by onDismissed and nulls the handler, so this pair runs at most once per handler. If
 * timeoutHandler is already null, the ad is stored and no callback runs.
 */
package app.ads;

import android.os.Handler;

import com.facebook.y_2;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.melrovik.libads.InterstitialSingleReqAdManager;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final InterstitialSingleReqAdManager manager;
    public final Function0 onFailed;
    public final Function0 onLoaded;
    public final Function0 onDismissed;

    public InterstitialLoadCallback(InterstitialSingleReqAdManager manager,Function0 onFailed,Function0 onLoaded,Function0 onDismissed) {
        this.manager = manager;
        this.onFailed = onFailed;
        this.onLoaded = onLoaded;
        this.onDismissed = onDismissed;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        Intrinsics.checkNotNullParameter(loadAdError, "adError");
        manager.interstitialAd = null;

        Function0 deleteCallback = this.onFailed;
        if (deleteCallback != null) {
            deleteCallback.invoke();
        }
        // Reset after onFailed, so that callback still sees the earlier value of the flag.
        InterstitialSingleReqAdManager.isShowingAd = false;
    }

    @Override
    public final void onAdLoaded(InterstitialAd interstitialAd) {
        Intrinsics.checkNotNullParameter(interstitialAd, "interstitialAd");
        InterstitialSingleReqAdManager interstitialSingleReqAdManager = manager;

        y_2 timeoutTask = interstitialSingleReqAdManager.timeoutRunnable;
        if (timeoutTask != null) {
            Handler handler = interstitialSingleReqAdManager.timeoutHandler;
            if (handler != null) {
                handler.removeCallbacks(timeoutTask);
            }
        }
        // Stored before the handler check, so a late ad is still kept on the manager even when no
        // callback fires.
        interstitialSingleReqAdManager.interstitialAd = interstitialAd;
        // Only notify when the load finished before the timeout cleared the handler
        if (interstitialSingleReqAdManager.timeoutHandler != null) {
            Function0 deleteCallback = onLoaded;
            if (deleteCallback != null) {
                deleteCallback.invoke();
            }
            // onDismissed runs right after onLoaded in this same call, not when an ad is later
            // closed.
            Function0 deleteCallback2 = this.onDismissed;
            if (deleteCallback2 != null) {
                deleteCallback2.invoke();
            }
            interstitialSingleReqAdManager.timeoutHandler = null;
        }
    }
}
