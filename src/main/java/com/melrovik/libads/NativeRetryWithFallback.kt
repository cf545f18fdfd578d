package com.melrovik.libads

import com.google.android.gms.ads.nativead.NativeAd

/**
 * The second step when the primary unit went first. Success still reaches onResult, which cancels
 * the timeout.
 */
internal class NativeRetryWithFallback(
    private val manager: NativeAdsManager,
    private val onResult: Function1<NativeAd, Unit>?,
    private val onFailed: Function1<Boolean, Unit>?,
) : Function0<Unit> {
    override fun invoke() {
        // Loads a native ad from the fallback unit. onFailed receives true when the fallback
        // request callback fires.
        manager.loadAd(
            adUnitId = manager.fallbackAdUnitId,
            listener = onResult,
            fallbackRequestCallback = NativeFallbackRetryCleanup(manager, onFailed)
        )
    }
}
