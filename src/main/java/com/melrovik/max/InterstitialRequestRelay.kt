/*
 * Success relay handed to the interstitial listener; it runs onLoaded if one was passed.
 */
package com.melrovik.max

internal class InterstitialRequestRelay(private val onLoaded: (() -> Unit)?) : () -> Unit {
    override fun invoke() {
        onLoaded?.invoke()
    }
}
