package com.melrovik.max

import android.app.Activity
import android.os.Handler
import android.os.Looper
import app.ads.listeners.NativeAdLoadListener
import app.dispatch.SwitchDispatcher
import com.applovin.mediation.MaxAd
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.facebook.internal.i_2

/**
 * Loads one MAX native ad, rendered by MAX. The request gives up after ten seconds. The latest ad
 * and its view are kept until destroy.
 */
class NativeAdHolder(private val activity: Activity) {
    val adUnitId = "YOUR_MAX_NATIVE_AD_UNIT_ID"

    @JvmField
    var timeoutHandler: Handler? = null

    @JvmField
    var timeoutRunnable: Runnable? = null

    @JvmField
    var nativeAd: MaxAd? = null

    @JvmField
    var loader: MaxNativeAdLoader? = null

    @JvmField
    var adView: MaxNativeAdView? = null

    /** onLoaded gets the ad's view; onFailed gets true when no ad came (offline, failed, or timeout). */
    fun loadAd(onLoaded: (MaxNativeAdView) -> Unit, onFailed: (Boolean) -> Unit) {
        // If either check on the activity fails, onFailed runs at once and no request or timeout
        // is started.
        if (!i_2.F(activity) || !i_2.D(activity)) {
            onFailed(true)
            return
        }
        timeoutHandler = Handler(Looper.getMainLooper())
        timeoutRunnable = Runnable {
            // The handler is cleared when the timeout fires, so destroy then has nothing left to
            // remove.
            timeoutHandler = null
            onFailed(true)
        }
        // 10000 ms is the ten-second limit; destroy cancels it if the request has not timed out
        // yet.
        timeoutHandler?.postDelayed(timeoutRunnable!!, 10000)

        loader = MaxNativeAdLoader(adUnitId, activity).apply {
            setNativeAdListener(NativeAdLoadListener(this@NativeAdHolder, onLoaded, NativeLoadCleanup(this@NativeAdHolder, onFailed)))
            setRevenueListener(SwitchDispatcher(2))
            loadAd()
        }
    }

    fun destroy() {
        // The timeout is cancelled first, so its onFailed cannot run after destroy; the ad is
        // destroyed before its loader.
        timeoutRunnable?.let { timeoutHandler?.removeCallbacks(it) }
        nativeAd?.let { loader?.destroy(it) }
        loader?.destroy()
        nativeAd = null
        adView = null
    }
}
