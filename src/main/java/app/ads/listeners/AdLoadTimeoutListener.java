/*
 * Listens to interstitial ad events for an InterstitialAdManager and keeps the manager's state in
 * step. A failed load or display clears the manager's isShowingAd flag. A successful load cancels
 * the pending timeout runnable on the manager's timeoutHandler, then runs the optional loaded
 * callback. Display, hide and click events do nothing.
 */
package app.ads.listeners;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.melrovik.max.InterstitialAdManager;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.functions.Function0;

public final class AdLoadTimeoutListener implements MaxAdListener {

    @NotNull
    public final InterstitialAdManager manager;

    @Nullable
    public final Function0 onLoadedCallback;

    @Nullable
    public final Function0 onFailedCallback;

    public AdLoadTimeoutListener(@NotNull InterstitialAdManager manager, Function0 onLoadedCallback, Function0 onFailedCallback) {
        this.manager = manager;
        this.onLoadedCallback = onLoadedCallback;
        this.onFailedCallback = onFailedCallback;
    }

    @Override
    public void onAdDisplayed(@NotNull MaxAd p0) {

    }

    @Override
    public void onAdHidden(@NotNull MaxAd p0) {

    }

    @Override
    public void onAdClicked(@NotNull MaxAd p0) {

    }

    @Override
    public void onAdDisplayFailed(@NotNull MaxAd p0, @NotNull MaxError p1) {
        manager.isShowingAd = false;
    }

    @Override
    public void onAdLoadFailed(@NotNull String p0, @NotNull MaxError p1) {
        // The flag is cleared before the optional failure callback runs, so the callback sees
        // isShowingAd as false.
        manager.isShowingAd = false;
        if (this.onFailedCallback != null) {
            this.onFailedCallback.invoke();
        }
    }

    @Override
    public void onAdLoaded(@NotNull MaxAd p0) {
        if (manager.timeoutRunnable != null) {
            if (manager.timeoutHandler != null) {
                manager.timeoutHandler.removeCallbacks(manager.timeoutRunnable);
            }
        }

        // A null timeoutHandler skips the loaded callback. The handler is cleared after the
        // callback, so a second onAdLoaded on the same manager runs nothing.
        if (manager.timeoutHandler == null) return;

        if (this.onLoadedCallback != null) {
            this.onLoadedCallback.invoke();
        }
        manager.timeoutHandler = null;
    }
}
