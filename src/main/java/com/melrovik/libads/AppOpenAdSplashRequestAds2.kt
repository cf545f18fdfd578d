package com.melrovik.libads

import callback.DeleteCallback

internal class AppOpenAdSplashRequestAds2(
    private val manager: AppOpenAdPlashManager,
    private val onSuccess: DeleteCallback?,
    private val onFailure: DeleteCallback?,
) : DeleteCallback {
    override fun invoke() {
        // Loads the app-open ad from the fallback unit. Each outcome is wrapped so null handlers
        // are skipped.
        manager.loadAd(
            adUnitId = manager.fallbackAdUnitId,
            onSuccessCallback = AppOpenAdSplashRequestAds2Callback1(onSuccess),
            onFailedCallback = AppOpenAdSplashRequestAds2Callback2(onFailure)
        )
    }
}
