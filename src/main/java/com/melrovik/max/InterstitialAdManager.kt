/*
 * requestAds checks connectivity, arms a ten-second timeout on the main looper, and then builds
 * and loads a MaxInterstitialAd. The listener gets this manager, a relay that reports the load and
 * then shows the ad, and a cleanup relay built with onFailed. Revenue goes to SwitchDispatcher(0).
 */
package com.melrovik.max

import android.app.Activity
import android.os.Handler
import android.os.Looper
import app.ads.listeners.AdLoadTimeoutListener
import app.dispatch.SwitchDispatcher
import com.applovin.mediation.ads.MaxInterstitialAd
import com.facebook.internal.i_2

/**
 * The MAX full-screen ad of the splash screen: requestAds loads it and, once it has loaded, reports
 * that and shows it. The request gives up after ten seconds.
 */
class InterstitialAdManager(private val activity: Activity) {
    val adUnitId = "YOUR_MAX_SPLASH_AD_UNIT_ID"

    @JvmField
    var interstitialAd: MaxInterstitialAd? = null

    @JvmField
    var isShowingAd = false

    @JvmField
    var timeoutHandler: Handler? = null

    @JvmField
    var timeoutRunnable: Runnable? = null

    fun requestAds(onLoaded: () -> Unit, onFailed: () -> Unit) {
        // When offline, onFailed runs at once and no timeout or ad is created.
        if (!i_2.F(activity) || !i_2.D(activity)) {
            onFailed()
            return
        }
        // Each call makes a new Handler, and the runnable clears timeoutHandler before it reports
        // the failure.
        timeoutHandler = Handler(Looper.getMainLooper())
        timeoutRunnable = Runnable {
            timeoutHandler = null
            onFailed()
        }
        timeoutHandler?.postDelayed(timeoutRunnable!!, 10000)

        interstitialAd = MaxInterstitialAd(adUnitId, activity).apply {
            setListener(AdLoadTimeoutListener(this@InterstitialAdManager, AppOpenLoadRelay {
                onLoaded()
                showAd()
            }, AppOpenLoadCleanup(this@InterstitialAdManager, onFailed)))
            setRevenueListener(SwitchDispatcher(0))
            loadAd()
        }
    }

    private fun showAd() {
        // The flag is set before showAd, so it already reads true while the ad is on screen.
        isShowingAd = true
        interstitialAd?.showAd()
    }
}
