package com.melrovik.libads

import callback.DeleteCallback

internal class InterstitialLoadAds1Callback(
    private val manager: InterstitialSingleReqAdManager,
    private val callback: DeleteCallback?,
) : DeleteCallback {
    override fun invoke() {
        manager.timeoutRunnable?.let { manager.timeoutHandler?.removeCallbacks(it) }
        manager.timeoutHandler = null
        callback?.invoke()
        // Reset after the failure handler runs, so that handler still sees the previous shared
        // flag.
        InterstitialSingleReqAdManager.isShowingAd = false
    }
}
