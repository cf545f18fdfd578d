package com.melrovik.libads

import android.content.Context
import android.os.Handler
import android.os.Looper
import app.ads.ReloadingAdListener
import app.ads.TaggedCallback
import com.facebook.internal.i_2
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.nativead.NativeAd

/**
 * Loads one AdMob native ad: from the unit def_position picks first, then from the other one. The
 * request gives up after ten seconds. The latest ad is kept in nativeAd until destroy.
 */
class NativeAdsManager(
    private val context: Context,
    @JvmField val primaryAdUnitId: String,
    @JvmField val fallbackAdUnitId: String,
) {
    @JvmField
    var adLoader: AdLoader? = null

    @JvmField
    var nativeAd: NativeAd? = null

    @JvmField
    var timeoutHandler: Handler? = null

    @JvmField
    var timeoutRunnable: Runnable? = null

    /**
     * onLoaded gets the ad; onFailed gets true when no ad came (offline, both units failed, or
     * timeout).
     */
    fun loadNativeAd(onLoaded: (NativeAd) -> Unit, onFailed: (Boolean) -> Unit) {
        if (!i_2.F(context) || !i_2.D(context)) {
            onFailed(true)
            return
        }
        // Armed once, before the first request, so the first load and the retry share one
        // ten-second budget.
        armTimeout { onFailed(true) }
        // Success cancels the timeout, so onFailed(true) never follows an ad that was delivered.
        val onResult: (NativeAd) -> Unit = {
            cancelTimeout()
            onLoaded(it)
        }
        if (firstIsPrimary()) {
            // The retry reuses onResult, so its success also cancels the timeout.
            loadAd(primaryAdUnitId, onResult, NativeRetryWithFallback(this, onResult, onFailed))
        } else {
            loadAd(fallbackAdUnitId, onResult, NativeRetryWithPrimary(this, onResult, onFailed))
        }
    }

    /** One request to adUnitId: listener gets the ad, fallbackRequestCallback runs if none came. */
    fun loadAd(adUnitId: String, listener: ((NativeAd) -> Unit)?, fallbackRequestCallback: (() -> Unit)?) {
        // Each call replaces adLoader; only the latest request is held.
        adLoader = AdLoader.Builder(context, adUnitId)
            .forNativeAd(TaggedCallback(this, listener, adUnitId, 0))
            .withAdListener(ReloadingAdListener(this, fallbackRequestCallback))
            .build()
        adLoader?.loadAd(AdRequest.Builder().build())
    }

    fun destroy() {
        // The timeout is cancelled first, so a pending onFailed does not run after teardown.
        cancelTimeout()
        nativeAd?.destroy()
        nativeAd = null
    }

    /**
     * The default is 2, so the fallback unit goes first unless def_position is 1.
     */
    private fun firstIsPrimary(): Boolean =
        context.getSharedPreferences("AdsConfigUtils", Context.MODE_PRIVATE).getInt("def_position", 2) == 1

    private fun armTimeout(onTimeout: () -> Unit) {
        timeoutHandler = Handler(Looper.getMainLooper())
        timeoutRunnable = Runnable {
            // Cleared before onTimeout runs, because the timeout has already fired.
            timeoutHandler = null
            onTimeout()
        }
        // Runs on the main looper after 10000 ms (ten seconds), so onTimeout runs on the main
        // thread.
        timeoutHandler?.postDelayed(timeoutRunnable!!, 10000)
    }

    /**
     * Keeps timeoutHandler set. A second call is harmless.
     */
    private fun cancelTimeout() {
        timeoutRunnable?.let { timeoutHandler?.removeCallbacks(it) }
    }
}
