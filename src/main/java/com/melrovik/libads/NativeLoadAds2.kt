package com.melrovik.libads

import callback.AdViewCallback
import callback.DeleteCallback

internal class NativeLoadAds2(
    private val manager: NativeAdsManager,
    private val onResult: AdViewCallback?,
    private val onFallback: AdViewCallback?,
) : DeleteCallback {
    override fun invoke() {
        // Loads a native ad from the fallback unit. onFallback receives true when the fallback
        // request callback fires.
        manager.loadAd(
            adUnitId = manager.fallbackAdUnitId,
            listener = onResult,
            fallbackRequestCallback = NativeLoadAds2Callback(manager, onFallback)
        )
    }
}
