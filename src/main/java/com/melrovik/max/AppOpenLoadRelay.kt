/*
 * Load-success relay that calls onLoaded when invoked, or does nothing if it is null.
 */
package com.melrovik.max

internal class AppOpenLoadRelay(private val onLoaded: (() -> Unit)?) : () -> Unit {
    override fun invoke() {
        onLoaded?.invoke()
    }
}
