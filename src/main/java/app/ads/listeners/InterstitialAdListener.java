/*
 * Reacts to MAX interstitial events for a MaxInterstitialAdManager. It updates the manager's ad
 * reference and timeout state and the static InterstitialSingleReqAdManager.isShowingAd flag, and
 * it passes outcomes to up to three optional callbacks. A successful load cancels the pending
 * timeout, then runs the loaded and the finished callbacks in that order. A failed load or display
 * runs the failure callback, while hiding only clears the showing flag.
 */
package app.ads.listeners;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.melrovik.libads.InterstitialSingleReqAdManager;
import com.melrovik.max.MaxInterstitialAdManager;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class InterstitialAdListener implements MaxAdListener {

    @NotNull
    public final MaxInterstitialAdManager manager;

    @Nullable
    public final Function0 onLoadedCallback;

    @Nullable
    public final Function0 onFinishedCallback;

    @Nullable
    public final Function0 onFailedCallback;

    public InterstitialAdListener(@NotNull MaxInterstitialAdManager manager, @Nullable Function0 onLoadedCallback, @Nullable Function0 onFinishedCallback, @Nullable Function0 onFailedCallback) {
        this.manager = manager;
        this.onLoadedCallback = onLoadedCallback;
        this.onFinishedCallback = onFinishedCallback;
        this.onFailedCallback = onFailedCallback;
    }

    @Override
    public void onAdDisplayed(@NotNull MaxAd p0) {
        Intrinsics.checkNotNullParameter(p0, "ad");
        // Drops the manager's reference to the ad once it is on screen.
        this.manager.interstitialAd = null;
    }

    @Override
    public void onAdHidden(@NotNull MaxAd p0) {
        Intrinsics.checkNotNullParameter(p0, "ad");
        InterstitialSingleReqAdManager.isShowingAd = false;
    }

    @Override
    public void onAdClicked(@NotNull MaxAd p0) {
        Intrinsics.checkNotNullParameter(p0, "ad");
    }

    @Override
    public void onAdDisplayFailed(@NotNull MaxAd p0, @NotNull MaxError p1) {
        Intrinsics.checkNotNullParameter(p0, "ad");
        Intrinsics.checkNotNullParameter(p1, "error");

        // The failure callback runs while isShowingAd still holds its old value; the flag is
        // cleared only after the callback returns.
        if (this.onFailedCallback != null) {
            this.onFailedCallback.invoke();
        }

        InterstitialSingleReqAdManager.isShowingAd = false;
    }

    @Override
    public void onAdLoadFailed(@NotNull String p0, @NotNull MaxError p1) {
        Intrinsics.checkNotNullParameter(p0, "adUnitId");
        Intrinsics.checkNotNullParameter(p1, "error");

        // The ad reference is cleared before the callback, so the callback sees no interstitialAd.
        this.manager.interstitialAd = null;

        if (this.onFailedCallback != null) {
            this.onFailedCallback.invoke();
        }

        InterstitialSingleReqAdManager.isShowingAd = false;
    }

    @Override
    public void onAdLoaded(@NotNull MaxAd p0) {
        Intrinsics.checkNotNullParameter(p0, "ad");

        if (this.manager.timeoutRunnable != null) {
            if (this.manager.timeoutHandler != null) {
                this.manager.timeoutHandler.removeCallbacks(this.manager.timeoutRunnable);
            }
        }

        // Without a timeoutHandler neither callback runs. Clearing the handler at the end turns
        // any later onAdLoaded for this manager into a no-op.
        if (this.manager.timeoutHandler == null) return;

        if (this.onLoadedCallback != null) {
            this.onLoadedCallback.invoke();
        }

        if (this.onFinishedCallback != null) {
            this.onFinishedCallback.invoke();
        }

        this.manager.timeoutHandler = null;
    }
}
