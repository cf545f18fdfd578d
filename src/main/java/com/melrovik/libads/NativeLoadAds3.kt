package com.melrovik.libads

import callback.AdViewCallback
import callback.DeleteCallback

internal class NativeLoadAds3(
    private val manager: NativeAdsManager,
    private val onResult: AdViewCallback?,
    private val onFallback: AdViewCallback?,
) : DeleteCallback {
    override fun invoke() {
        val callback = NativeLoadAds3Callback(manager, onFallback)
        // Loads from the primary unit. If the fallback request callback fires, the timeout is
        // cancelled and onFallback receives true.
        manager.loadAd(
            adUnitId = manager.primaryAdUnitId,
            listener = onResult,
            fallbackRequestCallback = callback
        )
    }
}
