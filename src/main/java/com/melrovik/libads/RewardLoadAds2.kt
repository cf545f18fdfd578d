package com.melrovik.libads

import callback.DeleteCallback

internal class RewardLoadAds2(
    private val manager: RewardAdsManager,
    private val callback: DeleteCallback?,
    private val onFailure: DeleteCallback?,
) : DeleteCallback {
    override fun invoke() {
        // Loads the rewarded ad from the primary unit; only the failure path is wrapped.
        manager.loadAd(
            adUnitId = manager.primaryAdUnitId,
            showFullScreenCallback = callback,
            onFailedCallback = RewardLoadAds2Callback(manager, onFailure)
        )
    }
}
