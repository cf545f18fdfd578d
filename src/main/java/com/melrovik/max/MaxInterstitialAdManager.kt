/*
 * Loads and shows a single AppLovin MAX interstitial for one activity, guarded by a 10-second
 * timeout on the main thread. loadAd checks connectivity and posts the timeout runnable. It then
 * builds a MaxInterstitialAd whose listener gets InterstitialRequestRelay for success and
 * InterstitialLoadCleanup for failure. That cleanup and showAd both remove the timeout through the
 * shared timeoutHandler and timeoutRunnable fields. showAd needs an earlier load to have set
 * interstitialAd, and it swaps in a dismissal listener before showing. The offline and
 * load-failure paths reset InterstitialSingleReqAdManager.isShowingAd, while showAd sets it to
 * true before showing.
 */
package com.melrovik.max

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import app.ads.listeners.DispatchingAdListener
import app.ads.listeners.InterstitialAdListener
import app.dispatch.SwitchDispatcher
import com.applovin.mediation.ads.MaxInterstitialAd
import com.facebook.y_2
import com.melrovik.libads.InterstitialSingleReqAdManager

class MaxInterstitialAdManager(val activity: Activity) {
    @JvmField var interstitialAd: MaxInterstitialAd? = null
    val adUnitId = "02ff7dcf908bcdbb"
    @JvmField var timeoutHandler: Handler? = null
    /**
     * Kept so that a later load, the failure cleanup or showAd can remove this exact runnable from
     * timeoutHandler.
     */
    @JvmField var timeoutRunnable: y_2? = null

    fun loadAd(
        onLoaded: (() -> Unit)?,
        onFailed: () -> Unit
    ) {
        val context = activity

        // Counts as offline when there is no active network or it reports not connected; a
        // NullPointerException is printed and also treated as offline.
        fun hasActiveInternet(): Boolean {
            return try {
                val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                cm.activeNetworkInfo?.isConnected ?: false
            } catch (e: NullPointerException) {
                e.printStackTrace()
                false
            }
        }

        // Nếu không có Internet
        if (!hasActiveInternet()) {
            onFailed()
            InterstitialSingleReqAdManager.isShowingAd = false
            return
        }

        // Bắt đầu timeout: 10s
        val timeoutDuration = 10000L
        // The timeout of an earlier load on this manager is cancelled first.
        timeoutRunnable?.let { timeoutHandler?.removeCallbacks(it) }
        timeoutHandler = Handler(Looper.getMainLooper())
        timeoutRunnable = y_2(16, this, onFailed)

        // Runs after 10000 ms unless InterstitialLoadCleanup or showAd removes it first.
        timeoutHandler?.postDelayed(timeoutRunnable!!, timeoutDuration)

        val handleSuccess = InterstitialRequestRelay(onLoaded)
        val handleFailure = InterstitialLoadCleanup(this, onFailed)

        if (timeoutHandler != null) {
            // interstitialAd is replaced on every online call, so showAd acts on the most recent
            // request.
            interstitialAd = MaxInterstitialAd(adUnitId, context).apply {
                setListener(InterstitialAdListener(this@MaxInterstitialAdManager, handleSuccess, null, handleFailure))
                loadAd()
            }
        }
    }

    fun showAd(activity: AppCompatActivity, onDismissed: () -> Unit) {
        if (interstitialAd != null) {
            InterstitialSingleReqAdManager.isShowingAd = true
            timeoutRunnable?.let { timeoutHandler?.removeCallbacks(it) }
            timeoutHandler = null
            // setListener replaces the load listener, so this request's events stop reaching
            // InterstitialRequestRelay and InterstitialLoadCleanup.
            interstitialAd?.setListener(DispatchingAdListener(onDismissed, 1))
            interstitialAd?.setRevenueListener(SwitchDispatcher(1))

            interstitialAd?.showAd()
        } else {
            // With nothing loaded, the caller continues at once as if the ad had closed.
            onDismissed()
        }
    }

    /**
     * Loads an interstitial and shows it at once. onClosed runs when the shown ad closes or fails to
     * show; onFailed runs when none loads (offline, no fill or timeout).
     */
    fun showInterAd(onClosed: () -> Unit, onFailed: () -> Unit) {
        // activity must be an AppCompatActivity, or the cast inside the success callback throws
        // when the load succeeds.
        loadAd({ showAd(activity as AppCompatActivity, onClosed) }, onFailed)
    }
}
