/*
 * Forwards a banner primary-retry failure to an optional callback; a null callback makes invoke a
 * no-op.
 */
package com.melrovik.libads


internal class AdaptiveBannerPrimaryRetryFailedRelay(
    private val callback: Function0<Unit>?,
) : Function0<Unit> {
    override fun invoke() {
        callback?.invoke()
    }
}
