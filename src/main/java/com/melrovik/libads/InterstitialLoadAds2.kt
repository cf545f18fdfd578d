package com.melrovik.libads

import callback.DeleteCallback

internal class InterstitialLoadAds2(
    private val manager: InterstitialSingleReqAdManager,
    private val callback: DeleteCallback?,
    private val onFailure: DeleteCallback?,
) : DeleteCallback {
    override fun invoke() {
        // Loads from the primary unit. The full-screen callback passes through unwrapped; only
        // failure is wrapped.
        manager.loadAd(
            adUnitId = manager.primaryAdUnitId,
            showFullScreenCallback = callback,
            onFailedCallback = InterstitialLoadAds2Callback(manager, onFailure)
        )
    }
}
