/*
 * An Application that, at start, sets up the ads config, Adjust attribution and notification
 * scheduling, and counts started activities to detect a return from the background. onCreate
 * stores the instance for getInstance and creates the AdsConfig that getAdsConfig and initGDPR
 * hand out. onActivityStarted and onActivityStopped move the counter. Reaching zero marks the app
 * as backgrounded, and the next start from zero clears the mark and may show an app-open ad.
 */
package com.renmerio.utils

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.fingerprint.animation.theme.app.lock.R
import com.melrovik.libads.AppOpenAdManager
import com.melrovik.libads.AppOpenAdSplashManager
import com.melrovik.libads.InterstitialSingleReqAdManager
import com.melrovik.libads.utils.AdsConfig
import com.renmerio.notification.NotificationScheduler
import com.renmerio.ui.splash.SplashActivity

class App : Application(), Application.ActivityLifecycleCallbacks {
    private lateinit var adsConfig: AdsConfig
    private var appOpenAdManager: AppOpenAdManager? = null
    private var startedActivities = 0
    private var wasInBackground = false

    override fun onCreate() {
        super.onCreate()
        // Set first, so code running later in onCreate can use getInstance; before onCreate it
        // returns null.
        instance = this
        adsConfig = AdsConfig(this)
        Adjust.initSdk(AdjustConfig(this, getString(R.string.adjust_app_token), AdjustConfig.ENVIRONMENT_PRODUCTION))
        registerActivityLifecycleCallbacks(this)
        NotificationScheduler.schedule(this)
    }

    fun getAdsConfig(): AdsConfig = adsConfig

    /** Gathers consent, then starts the ad SDKs; onInitSuccess runs only when ads are allowed. */
    fun initGDPR(
        activity: Activity,
        onInitSuccess: () -> Unit,
        onDialogCMPShowing: () -> Unit,
        onDisableAds: () -> Unit = {}
    ) {
        adsConfig.initAds(activity, onInitSuccess, onDisableAds, onDialogCMPShowing)
    }

    /**
     * Coming back from the background shows an app-open ad (open_resume_status 1), never before the
     * ads are allowed and never over another full-screen ad.
     */
    private fun showAppOpenOnResume(activity: Activity) {
        val status = getSharedPreferences("AdsConfigUtils", MODE_PRIVATE).getInt("open_resume_status", 0)
        // Status defaults to 0, so the resume ad stays off unless the key holds 1. It also stays
        // off until the ads are initialised and while an app-open ad is preloading.
        if (status != 1 || !adsConfig.isInitialized || AppOpenAdManager.isPreloading) return
        // One manager is created on first use and reused after that.
        val manager = appOpenAdManager ?: AppOpenAdManager(this).also { appOpenAdManager = it }
        val show = {
            if (!InterstitialSingleReqAdManager.isShowingAd && !AppOpenAdSplashManager.isAdShown) {
                manager.showAdIfAvailable(activity) {}
            }
        }
        // The load failure callback is empty, so a failed load shows nothing and is not retried.
        if (manager.isAdAvailable()) show() else manager.loadAd(show, {})
    }

    override fun onActivityStarted(activity: Activity) {
        // The post-increment compares the count before the start, so only the first started
        // activity after a background period triggers this.
        if (startedActivities++ == 0 && wasInBackground) {
            wasInBackground = false
            // A relaunch that starts at the splash screen gets the splash's own ad.
            if (activity !is SplashActivity) showAppOpenOnResume(activity)
        }
    }

    override fun onActivityStopped(activity: Activity) {
        // A rotation stops and restarts the activity; isChangingConfigurations keeps that from
        // counting as going to the background.
        if (--startedActivities == 0 && !activity.isChangingConfigurations) {
            wasInBackground = true
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}

    companion object {
        private var instance: App? = null

        @JvmStatic
        fun getInstance(): App? = instance
    }
}
