package app.ads;

import android.os.Handler;

import checks.NullChecks;
import com.melrovik.libads.NativeAdsManager;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

/**
 * Reloads with a fresh request after an ad is closed, and forwards load failures to the optional
 * callback.
 */
public final class ReloadingAdListener extends AdListener {

    public final NativeAdsManager adManager;
    public final callback.DeleteCallback onAdFailed;

    public ReloadingAdListener(NativeAdsManager adsManager, callback.DeleteCallback onAdFailed) {
        this.adManager = adsManager;
        this.onAdFailed = onAdFailed;
    }

    @Override
    public void onAdClosed() {
        super.onAdClosed();

        AdRequest adRequest = new AdRequest.Builder().build();
        NullChecks.checkExpression(adRequest, "Builder().build()");
        AdLoader adLoader = adManager.adLoader;
        // With no loader, closing an ad triggers no reload.
        if (adLoader != null) {
            adLoader.loadAd(adRequest);
        }
    }

    @Override
    public void onAdFailedToLoad(LoadAdError p0) {
        NullChecks.checkParameter(p0, "p0");
        super.onAdFailedToLoad(p0);
        callback.DeleteCallback deleteCallback = onAdFailed;
        if (deleteCallback != null) {
            deleteCallback.invoke();
        }
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        // Cancels any pending timeout; handler is then cleared even when no timeout was set.
        if (adManager.timeoutRunnable != null) {
            Handler handler = adManager.handler;
            if (handler != null) {
                Runnable runnable = adManager.timeoutRunnable;
                handler.removeCallbacks(runnable);
            }
        }
        adManager.handler = null;
    }
}
