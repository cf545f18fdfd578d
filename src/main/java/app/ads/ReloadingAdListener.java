/*
 * Ad listener tied to a NativeAdsManager that keeps the manager's state in step with ad events.
 * Closing an ad immediately requests a new one through the manager's AdLoader. A successful load
 * cancels the manager's pending timeout runnable and drops its handler. A failed load only
 * forwards to the optional onAdFailed callback.
 */
package app.ads;

import android.os.Handler;

import kotlin.jvm.internal.Intrinsics;
import com.melrovik.libads.NativeAdsManager;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

public final class ReloadingAdListener extends AdListener {

    public final NativeAdsManager adManager;
    public final kotlin.jvm.functions.Function0 onAdFailed;

    public ReloadingAdListener(NativeAdsManager adsManager, kotlin.jvm.functions.Function0 onAdFailed) {
        this.adManager = adsManager;
        this.onAdFailed = onAdFailed;
    }

    @Override
    public void onAdClosed() {
        super.onAdClosed();

        AdRequest adRequest = new AdRequest.Builder().build();
        Intrinsics.checkNotNullExpressionValue(adRequest, "Builder().build()");
        AdLoader adLoader = adManager.adLoader;
        // No reload happens if the manager has no loader yet.
        if (adLoader != null) {
            adLoader.loadAd(adRequest);
        }
    }

    @Override
    public void onAdFailedToLoad(LoadAdError p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        super.onAdFailedToLoad(p0);
        kotlin.jvm.functions.Function0 deleteCallback = onAdFailed;
        if (deleteCallback != null) {
            deleteCallback.invoke();
        }
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        if (adManager.timeoutRunnable != null) {
            Handler handler = adManager.timeoutHandler;
            if (handler != null) {
                Runnable runnable = adManager.timeoutRunnable;
                handler.removeCallbacks(runnable);
            }
        }
        // Cleared on every successful load, even when no runnable was pending.
        adManager.timeoutHandler = null;
    }
}
