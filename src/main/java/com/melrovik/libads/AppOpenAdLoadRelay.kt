/*
 * Passes an app-open load event on to an optional callback; a null callback does nothing.
 */
package com.melrovik.libads


internal class AppOpenAdLoadRelay(
    private val callback: Function0<Unit>?,
) : Function0<Unit> {
    override fun invoke() {
        callback?.invoke()
    }
}
