package com.melrovik.libads

import callback.DeleteCallback

internal class RewardLoadAds1(
    private val manager: RewardAdsManager,
    private val callback: DeleteCallback?,
    private val onFailure: DeleteCallback?,
) : DeleteCallback {
    override fun invoke() {
        // Loads the rewarded ad from the fallback unit; only the failure path is wrapped.
        manager.loadAd(
            adUnitId = manager.fallbackAdUnitId,
            showFullScreenCallback = callback,
            onFailedCallback = RewardLoadAds1Callback(manager, onFailure)
        )
    }
}
