package com.melrovik.libads

import callback.DeleteCallback

internal class AppOpenAdSplashRequestAds4(
    private val manager: AppOpenAdPlashManager,
    private val onSuccess: DeleteCallback?,
    private val onFailure: DeleteCallback?,
) : DeleteCallback {
    override fun invoke() {
        // Loads the app-open ad from the primary unit, routing both outcomes through null-tolerant
        // wrappers.
        manager.loadAd(
            adUnitId = manager.primaryAdUnitId,
            onSuccessCallback = AppOpenAdSplashRequestAds4Callback1(onSuccess),
            onFailedCallback = AppOpenAdSplashRequestAds4Callback2(onFailure)
        )
    }
}
