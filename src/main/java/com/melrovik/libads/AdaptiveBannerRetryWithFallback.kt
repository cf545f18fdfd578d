/*
 * Retries a banner request on the manager's fallback ad unit in the given container, with the
 * failure callback wrapped in a fallback relay.
 */
package com.melrovik.libads

import android.widget.FrameLayout

internal class AdaptiveBannerRetryWithFallback(
    private val manager: AdaptiveBannerManager,
    private val container: FrameLayout,
) : Function0<Unit> {

    /**
     * Both listener and callback are fixed to null, so the request gets no listener and its
     * failure relay forwards to nothing.
     */
    private val listener: Function1<Any?, Unit>? = null
    private val callback: Function0<Unit>? = null

    override fun invoke() {
        manager.requestBanner(
            manager.fallbackAdUnitId,
            container,
            listener,
            AdaptiveBannerFallbackRetryFailedRelay(callback)
        )
    }
}
