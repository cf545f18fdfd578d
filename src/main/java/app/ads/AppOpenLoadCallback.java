/*
 * Handles an app-open ad load for AppOpenAdManager, whose load is paired with a timeout task
 * posted on the manager's timeoutHandler. A successful load always stores the ad, clears
 * isLoadingAd and records loadTime, then removes the pending timeoutRunnable. onLoaded fires only
 * while timeoutHandler is still non-null, and the handler is then set to null so the same load is
 * reported at most once. A failed load clears isLoadingAd and runs onFailed without touching the
 * timeout.
 */
package app.ads;

import android.os.Handler;

import com.facebook.y_2;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.melrovik.libads.AppOpenAdManager;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import java.util.Date;

public final class AppOpenLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {
    public final AppOpenAdManager manager;
    public final Function0 onLoaded;
    public final Function0 onFailed;

    public AppOpenLoadCallback(AppOpenAdManager manager, Function0 onLoaded, Function0 onFailed) {
        this.manager = manager;
        this.onLoaded = onLoaded;
        this.onFailed = onFailed;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        Intrinsics.checkNotNullParameter(loadAdError, "loadAdError");
        manager.isLoadingAd = false;
        Function0 deleteCallback = this.onFailed;
        if (deleteCallback != null) {
            deleteCallback.invoke();
        }
    }

    @Override
    public final void onAdLoaded(AppOpenAd appOpenAd) {
        Intrinsics.checkNotNullParameter(appOpenAd, "ad");
        AppOpenAdManager appOpenAdManager = manager;
        appOpenAdManager.appOpenAd = appOpenAd;
        appOpenAdManager.isLoadingAd = false;

        appOpenAdManager.loadTime = new Date().getTime();

        // Removing the pending task keeps the timeout from running after the ad has arrived;
        // removal is skipped if either the task or the handler is null.
        y_2 timeoutTask = appOpenAdManager.timeoutRunnable;
        if (timeoutTask != null) {
            Handler handler = appOpenAdManager.timeoutHandler;
            if (handler != null) {
                handler.removeCallbacks(timeoutTask);
            }
        }
        // Only notify when the load finished before the timeout cleared the handler
        if (appOpenAdManager.timeoutHandler != null) {
            Function0 deleteCallback = onLoaded;
            if (deleteCallback != null) {
                deleteCallback.invoke();
            }
            // Nulling the handler marks this load as reported, so any later check against the
            // handler skips onLoaded.
            appOpenAdManager.timeoutHandler = null;
        }
    }
}
