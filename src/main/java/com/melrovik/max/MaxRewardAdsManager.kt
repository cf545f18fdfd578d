/*
 * Loads an AppLovin MAX rewarded ad and, once it loads, shows it through RewardShowAction, with a
 * 10-second main-thread timeout posted first. loadAd wires RewardShowAction as the success step
 * and RewardLoadCleanup as the failure step. Both remove the timeout through the shared
 * timeoutHandler and timeoutRunnable fields. Offline calls run onFailed at once and reset
 * InterstitialSingleReqAdManager.isShowingAd without creating a request.
 */
package com.melrovik.max

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.ads.listeners.RewardedAdListener
import com.applovin.mediation.ads.MaxRewardedAd
import com.facebook.y_2
import com.melrovik.libads.InterstitialSingleReqAdManager

class MaxRewardAdsManager(activity: FragmentActivity) {
    val activity: Activity = activity

    @JvmField var rewardedAd: MaxRewardedAd? = null
    val adUnitId = "ad394e800e47292e"

    @JvmField var rewardEarned = false
    @JvmField var timeoutHandler: Handler? = null
    @JvmField var timeoutRunnable: y_2? = null

    fun loadAd(
        activity: FragmentActivity,
        onBeforeShow: (() -> Unit)?,
        onDisableAds: (() -> Unit)?,
        onComplete: (() -> Unit)?,
        onCanShowAds: (() -> Unit)?,
        onFailed: () -> Unit
    ) {

        // No active, connected network counts as offline, and so does a NullPointerException,
        // which is printed first.
        fun hasActiveInternet(): Boolean {
            return try {
                val cm = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                cm.activeNetworkInfo?.isConnected ?: false
            } catch (e: NullPointerException) {
                e.printStackTrace()
                false
            }
        }



        if (!hasActiveInternet()) {
            onFailed()
            InterstitialSingleReqAdManager.isShowingAd = false
            return
        }

        // Start 10s timeout
        val timeoutDuration = 10000L
        timeoutHandler = Handler(Looper.getMainLooper())
        // Posted for 10000 ms; RewardShowAction and RewardLoadCleanup remove it through these two
        // fields.
        timeoutRunnable = y_2(18, this, onFailed)

        timeoutHandler?.postDelayed(timeoutRunnable!!, timeoutDuration)

        val handleSuccess = RewardShowAction(
            onBeforeShow,
            this,
            activity,
            onCanShowAds,
            onDisableAds,
            onComplete
        )

        val handleFailure = RewardLoadCleanup(
            this, onFailed
        )

        if (timeoutHandler != null) {
            // The ad is fetched with the constructor's activity, while the loadAd parameter serves
            // only the connectivity check and RewardShowAction. Its listener is set anew on each
            // load.
            rewardedAd = MaxRewardedAd.getInstance(adUnitId, this.activity).apply {
                setListener(RewardedAdListener(this@MaxRewardAdsManager, handleSuccess, null, handleFailure))
            }
            rewardedAd?.loadAd()
        }
    }

    /**
     * Loads a rewarded ad and shows it; onRewarded runs when the ad closes after the user earned
     * the reward, and never otherwise.
     */
    fun showAd(onRewarded: () -> Unit) {
        // Argument order is onBeforeShow null, onDisableAds a no-op, onComplete set to onRewarded,
        // onCanShowAds null and onFailed a no-op. As a result, an offline or failed load reports
        // nothing to the caller.
        loadAd(activity as FragmentActivity, null, {}, onRewarded, null, {})
    }
}
