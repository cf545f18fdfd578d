package com.melrovik.libads

import android.widget.FrameLayout
import callback.AdViewCallback
import callback.DeleteCallback

internal class AdaptiveBannerLoadBanner2(
    private val manager: AdaptiveBannerManager,
    private val container: FrameLayout,
) : DeleteCallback {
    private val listener: AdViewCallback? = null
    private val callback: DeleteCallback? = null

    override fun invoke() {
        // Requests a banner with the primary ad unit. Its fallback request callback wraps the
        // stored callback and tolerates null.
        manager.requestBanner(
            adUnitId = manager.primaryAdUnitId,
            adContainer = container,
            listener = listener,
            fallbackRequestCallback = AdaptiveBannerLoadBanner2Callback(callback)
        )
    }
}
