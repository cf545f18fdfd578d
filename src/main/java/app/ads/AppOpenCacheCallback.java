package app.ads;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.melrovik.libads.AppOpenAdSplashManager;
import callback.DeleteCallback;
import kotlin.jvm.internal.Intrinsics;

import java.util.Date;

/**
 * Splash variant of the app-open load callback with no timeout check: when the ad arrives,
 * onLoaded always runs if it is set.
 */
public final class AppOpenCacheCallback extends AppOpenAd.AppOpenAdLoadCallback {
    public final AppOpenAdSplashManager manager;
    public final DeleteCallback onLoaded;
    public final DeleteCallback onFailed;

    public AppOpenCacheCallback(AppOpenAdSplashManager manager,DeleteCallback onLoaded,DeleteCallback onFailed) {
        this.manager = manager;
        this.onLoaded = onLoaded;
        this.onFailed = onFailed;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        Intrinsics.checkNotNullParameter(loadAdError, "loadAdError");
        // Reset on both outcomes, so the flag covers only a request still in flight.
        manager.isLoadingAd = false;
        DeleteCallback deleteCallback = this.onFailed;
        if (deleteCallback != null) {
            deleteCallback.invoke();
        }
    }

    @Override
    public final void onAdLoaded(Object obj) {
        AppOpenAd appOpenAd = (AppOpenAd) obj;
        Intrinsics.checkNotNullParameter(appOpenAd, "ad");
        AppOpenAdSplashManager appOpenAdSplashManager =this.manager;
        appOpenAdSplashManager.appOpenAd = appOpenAd;
        appOpenAdSplashManager.isLoadingAd = false;
        appOpenAdSplashManager.loadTime = new Date().getTime();

        DeleteCallback deleteCallback = this.onLoaded;
        if (deleteCallback != null) {
            deleteCallback.invoke();
        }
    }
}
