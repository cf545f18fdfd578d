/*
 * Cancels the native manager's pending timeout and reports true to the optional listener; unlike
 * the other cleanups, it leaves timeoutHandler set.
 */
package com.melrovik.libads


internal class NativeFallbackRetryCleanup(
    private val manager: NativeAdsManager,
    private val listener: Function1<Boolean, Unit>?,
) : Function0<Unit> {
    override fun invoke() {
        manager.timeoutRunnable?.let { manager.timeoutHandler?.removeCallbacks(it) }
        listener?.invoke(true)
    }
}
