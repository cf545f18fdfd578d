package com.melrovik.libads

import com.google.android.gms.ads.nativead.NativeAd

/**
 * The second step when the fallback unit went first. Success still reaches onResult, which cancels
 * the timeout.
 */
internal class NativeRetryWithPrimary(
    private val manager: NativeAdsManager,
    private val onResult: Function1<NativeAd, Unit>?,
    private val onFailed: Function1<Boolean, Unit>?,
) : Function0<Unit> {
    override fun invoke() {
        val callback = NativePrimaryRetryCleanup(manager, onFailed)
        // Loads from the primary unit. If the fallback request callback fires, the timeout is
        // cancelled and onFailed receives true.
        manager.loadAd(
            adUnitId = manager.primaryAdUnitId,
            listener = onResult,
            fallbackRequestCallback = callback
        )
    }
}
