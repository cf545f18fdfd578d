/*
 * Retries the splash app-open load on the fallback unit, routing success and failure through
 * relays that forward to the optional onSuccess and onFailure callbacks.
 */
package com.melrovik.libads


internal class AppOpenAdSplashRetryWithFallback(
    private val manager: AppOpenAdSplashManager,
    private val onSuccess: Function0<Unit>?,
    private val onFailure: Function0<Unit>?,
) : Function0<Unit> {
    override fun invoke() {
        manager.loadAd(
            manager.fallbackAdUnitId,
            AppOpenAdSplashFallbackRetryLoadedRelay(onSuccess),
            AppOpenAdSplashFallbackRetryFailedRelay(onFailure)
        )
    }
}
