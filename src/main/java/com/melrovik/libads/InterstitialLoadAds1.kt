package com.melrovik.libads

import callback.DeleteCallback

internal class InterstitialLoadAds1(
    private val manager: InterstitialSingleReqAdManager,
    private val callback: DeleteCallback?,
    private val onFailure: DeleteCallback?,
) : DeleteCallback {
    override fun invoke() {
        // Loads from the fallback unit. The full-screen callback passes through unwrapped; only
        // failure is wrapped.
        manager.loadAd(
            adUnitId = manager.fallbackAdUnitId,
            showFullScreenCallback = callback,
            onFailedCallback = InterstitialLoadAds1Callback(manager, onFailure)
        )
    }
}
