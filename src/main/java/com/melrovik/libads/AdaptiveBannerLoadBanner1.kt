package com.melrovik.libads

import android.widget.FrameLayout
import callback.AdViewCallback
import callback.DeleteCallback

internal class AdaptiveBannerLoadBanner1(
    private val manager: AdaptiveBannerManager,
    private val container: FrameLayout,
) : DeleteCallback {

    private val listener: AdViewCallback? = null
    private val callback: DeleteCallback? = null

    override fun invoke() {
        // Requests a banner with the fallback ad unit into the same container. The callback is
        // wrapped so that a null one is skipped.
        manager.requestBanner(
            adUnitId = manager.fallbackAdUnitId,
            adContainer = container,
            listener = listener,
            fallbackRequestCallback = AdaptiveBannerLoadBanner1Callback(callback)
        )
    }
}
