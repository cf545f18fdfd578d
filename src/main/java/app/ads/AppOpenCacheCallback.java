/*
 * Records the outcome of an app-open ad load on an AppOpenAdSplashManager and then notifies the
 * caller. On success it stores the ad, clears isLoadingAd and stamps loadTime in epoch
 * milliseconds before it runs onLoaded. On failure it only clears isLoadingAd and runs onFailed. A
 * null callback is skipped.
 */
package app.ads;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.melrovik.libads.AppOpenAdSplashManager;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import java.util.Date;

public final class AppOpenCacheCallback extends AppOpenAd.AppOpenAdLoadCallback {
    public final AppOpenAdSplashManager manager;
    public final Function0 onLoaded;
    public final Function0 onFailed;

    public AppOpenCacheCallback(AppOpenAdSplashManager manager,Function0 onLoaded,Function0 onFailed) {
        this.manager = manager;
        this.onLoaded = onLoaded;
        this.onFailed = onFailed;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        Intrinsics.checkNotNullParameter(loadAdError, "loadAdError");
        // Cleared before onFailed runs, so code in that callback already sees that no load is in
        // progress.
        manager.isLoadingAd = false;
        Function0 deleteCallback = this.onFailed;
        if (deleteCallback != null) {
            deleteCallback.invoke();
        }
    }

    @Override
    public final void onAdLoaded(AppOpenAd appOpenAd) {
        Intrinsics.checkNotNullParameter(appOpenAd, "ad");
        AppOpenAdSplashManager appOpenAdSplashManager =this.manager;
        // All three manager fields are set before onLoaded runs, so that callback sees the stored
        // ad, no load in progress and a fresh load time.
        appOpenAdSplashManager.appOpenAd = appOpenAd;
        appOpenAdSplashManager.isLoadingAd = false;
        appOpenAdSplashManager.loadTime = new Date().getTime();

        Function0 deleteCallback = this.onLoaded;
        if (deleteCallback != null) {
            deleteCallback.invoke();
        }
    }
}
