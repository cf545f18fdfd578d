/*
 * Handles native ad loads for a NativeAdHolder. A successful load cancels the pending timeout,
 * destroys the ad held before, stores the new ad and its view, and passes that view to an optional
 * callback. A failed load changes no holder state and only runs the optional failure callback.
 */
package app.ads.listeners;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.melrovik.max.NativeAdHolder;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class NativeAdLoadListener extends MaxNativeAdListener {

    @NotNull
    public final NativeAdHolder manager;

    @Nullable
    public final Function1 callback;

    @Nullable
    public final Function0 onFailedCallback;

    public NativeAdLoadListener(@NotNull NativeAdHolder manager, @Nullable Function1 callback, @Nullable Function0 onFailedCallback) {
        this.manager = manager;
        this.callback = callback;
        this.onFailedCallback = onFailedCallback;
    }

    @Override
    public void onNativeAdClicked(@NotNull MaxAd p0) {
        Intrinsics.checkNotNullParameter(p0, "ad");
    }

    @Override
    public void onNativeAdLoadFailed(@NotNull String p0, @NotNull MaxError p1) {
        Intrinsics.checkNotNullParameter(p0, "adUnitId");
        Intrinsics.checkNotNullParameter(p1, "error");

        if (this.onFailedCallback != null) {
            this.onFailedCallback.invoke();
        }
    }

    @Override
    public void onNativeAdLoaded(@Nullable MaxNativeAdView p0, @NotNull MaxAd p1) {
        Intrinsics.checkNotNullParameter(p1, "ad");

        if (this.manager.timeoutRunnable != null) {
            if (this.manager.timeoutHandler != null) {
                this.manager.timeoutHandler.removeCallbacks(this.manager.timeoutRunnable);
            }
        }

        // Unlike the full-screen listeners, this one clears the handler and goes on with the load
        // even when no timeoutHandler was set.
        this.manager.timeoutHandler = null;

        // The old ad is destroyed through the holder's loader before it is overwritten; without a
        // loader it is simply replaced.
        if (this.manager.nativeAd != null && this.manager.loader != null) {
            this.manager.loader.destroy(this.manager.nativeAd);
        }

        this.manager.nativeAd = p1;
        this.manager.adView = p0;

        if (this.callback != null) {
            // The view passed on may be null, because the SDK parameter is nullable.
            this.callback.invoke(this.manager.adView);
        }
    }
}
