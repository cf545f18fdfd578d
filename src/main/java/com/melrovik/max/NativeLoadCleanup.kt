/*
 * Removes the holder's pending timeout runnable but keeps its handler, then passes true to
 * callback if one is given.
 */
package com.melrovik.max

internal class NativeLoadCleanup(
    private val holder: NativeAdHolder,
    private val callback: ((Boolean) -> Unit)?
) : () -> Unit {
    override fun invoke() {
        holder.timeoutRunnable?.let { holder.timeoutHandler?.removeCallbacks(it) }
        callback?.invoke(true)
    }
}
