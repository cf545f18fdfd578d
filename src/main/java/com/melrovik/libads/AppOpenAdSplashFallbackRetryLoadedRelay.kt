/*
 * Passes a splash fallback-retry success on to an optional callback; a null callback does nothing.
 */
package com.melrovik.libads


internal class AppOpenAdSplashFallbackRetryLoadedRelay(
    private val callback: Function0<Unit>?
) : Function0<Unit> {
    override fun invoke() {
        callback?.invoke()
    }
}
