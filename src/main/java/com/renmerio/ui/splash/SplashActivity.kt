/*
 * Shows the splash screen, chooses an ad flow from a stored status and opens the next screen
 * through startMain. onCreate posts a 20-second SplashDelayedAction on the shared handler and
 * delayedRunnable pair. It then runs the consent flow, or, when i_2.D and i_2.F do not both return
 * true, posts code 4 after 2 seconds. An ad load, the consent dialog appearing or startMain
 * cancels that pending runnable and nulls both fields, so later cancels skip. isActive is set by
 * onResume and onStop and forced true by some ad callbacks; startMain navigates only while it is
 * true.
 */
package com.renmerio.ui.splash

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import com.facebook.internal.a0_2
import com.facebook.internal.i_2
import com.fingerprint.animation.theme.app.lock.R
import com.fingerprint.animation.theme.app.lock.databinding.ActivitySplashBinding
import com.renmerio.ui.intro.IntroActivity
import com.renmerio.ui.language.LanguageActivity
import com.renmerio.utils.App
import com.renmerio.utils.AppUtils
import com.melrovik.libads.AppOpenAdSplashManager
import com.melrovik.libads.InterstitialSingleReqAdManager
import com.melrovik.max.InterstitialAdManager
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import app.splash.SplashConfigWriter
import app.splash.SplashDelayedAction
import theme.applyTheme

class SplashActivity : AppCompatActivity() {
    var loadingDialog: a0_2? = null
    /**
     * Holds the 20-second runnable posted in onCreate; it is null once that runnable has been
     * cancelled.
     */
    @JvmField var delayedRunnable: Runnable? = null
    @JvmField var handler: Handler? = null
    var adManager: AppOpenAdSplashManager? = null
    @JvmField var isActive = false
    /**
     * The stored status defaults to 2 when the key is missing, so a fresh install takes the MAX
     * branch.
     */
    fun loadAds() {
        val sharedPreferences = getSharedPreferences(
            "AdsConfigUtils", MODE_PRIVATE
        )
        // 0: no splash ad, 1: app open ad, 2: MAX ad
        when (sharedPreferences.getInt("open_splash_status", 2)) {
            0 -> {
                InterstitialSingleReqAdManager.isShowingAd = false
                // Status 0 requests no ad and only posts code 6 after 3 seconds; the 20-second
                // runnable stays pending.
                Handler(Looper.getMainLooper()).postDelayed(
                    SplashDelayedAction(this, 6),
                    3000
                )
            }

            1 -> {

                loadingDialog?.h()
                adManager = AppOpenAdSplashManager(this)
                // The first lambda runs once the ad loads. It cancels the 20-second runnable so it
                // cannot fire while the ad is up, then shows the ad. Dismissing the ad calls
                // startMain.
                adManager!!.requestAds({
                    AppUtils.setStatusBar(this, R.color.black)
                    if (delayedRunnable != null && handler != null) {
                        handler?.removeCallbacks(delayedRunnable!!)
                    }
                    handler = null
                    delayedRunnable = null
                    InterstitialSingleReqAdManager.isShowingAd = true
                    loadingDialog?.d()
                    AppUtils.launch(this) {
                        adManager?.showAdIfAvailable(this@SplashActivity, {
                            AppUtils.setStatusBar(this@SplashActivity, R.color.transparent)
                            InterstitialSingleReqAdManager.isShowingAd = false
                            // Forced true so that startMain navigates whatever the last onResume
                            // or onStop left.
                            isActive = true
                            startMain()
                        })
                    }
                }, {
                    // On load failure the 20-second runnable is left posted, and code 0 follows
                    // after 3 seconds.
                    AppUtils.setStatusBar(this, R.color.transparent)
                    InterstitialSingleReqAdManager.isShowingAd = false
                    isActive = true
                    loadingDialog?.d()
                    Handler(Looper.getMainLooper()).postDelayed(
                        SplashDelayedAction(this, 0),
                        3000
                    )
                })
            }

            2 -> {
                loadingDialog?.h()

                // On load this branch cancels the 20-second runnable and posts code 1 after 2
                // seconds instead of showing the ad here.
                InterstitialAdManager(this).requestAds({
                    AppUtils.setStatusBar(this, R.color.black)
                    if (delayedRunnable != null && handler != null) {
                        handler?.removeCallbacks(delayedRunnable!!)
                    }
                    handler = null
                    delayedRunnable = null
                    InterstitialSingleReqAdManager.isShowingAd = true
                    loadingDialog?.d()
                    Handler(Looper.getMainLooper()).postDelayed(
                        SplashDelayedAction(this, 1),
                        2000
                    )
                }, {
                    // Unlike the failure path of status 1, this one leaves isShowingAd and
                    // isActive unchanged.
                    AppUtils.setStatusBar(this, R.color.transparent)

                    loadingDialog?.d()


                    Handler(Looper.getMainLooper()).postDelayed(
                        SplashDelayedAction(this, 2),
                        3000
                    )
                })
            }
        }
    }

    /**
     * Cancels the 20-second runnable first, so it cannot run again after a navigation triggered by
     * another path.
     */
    fun startMain() {
        if (delayedRunnable != null && handler != null) {
            handler!!.removeCallbacks(delayedRunnable!!)
        }
        handler = null
        delayedRunnable = null
        // Increments on every call, even when no navigation follows. Example: a stored 0 gives 1
        // on first launch and opens LanguageActivity; the next launch stores 2 and opens
        // IntroActivity.
        startCount = getSharedPreferences("MyPrefs", MODE_PRIVATE).getInt(
            "key_int_start_app", 0
        ) + 1
        val editor = getSharedPreferences("MyPrefs", MODE_PRIVATE).edit()
        editor.putInt("key_int_start_app", startCount)
        // apply writes in the background; the new value is already held in the companion
        // startCount.
        editor.apply()
        Log.d("TAG2222", "startMain:isActive $isActive")
        // Navigation happens only while the activity is between onResume and onStop. Otherwise
        // this call just counts the launch and leaves the user on the splash screen. Once it has
        // navigated, the splash is finishing and a later call (offline, codes 3 and 4) only counts.
        if (isActive && !isFinishing) {
            if (startCount == 1) {
                startActivity(Intent(this, LanguageActivity::class.java))
                // finishAffinity closes every activity of the task, so back cannot return to the
                // splash.
                finishAffinity()
            } else {
                startActivity(Intent(this, IntroActivity::class.java))
                finishAffinity()
            }

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppUtils.setup(this)
        applyTheme(this)
        val binding: ActivitySplashBinding = ActivitySplashBinding.inflate(
            layoutInflater
        )

        this.setContentView(binding.getRoot())
        loadingDialog = a0_2(this)
        // Both companion strings get the same screen label for other code to read.
        sharedScreenName = "splash_activity"
        sharedText = sharedScreenName
        handler = Handler(Looper.getMainLooper())
        delayedRunnable = SplashDelayedAction(this, 5)
        // The 20-second fallback is posted before any consent or ad work starts.
        handler!!.postDelayed(delayedRunnable!!, 20000)
        Log.d("TAG584", "onCreate: ")
        if (i_2.D(this) && i_2.F(this)) {
            // Remote Config uses a zero minimum fetch interval, so each successful init fetches
            // fresh values. On failure both listeners run, since a complete listener also fires
            // for failed tasks, and each gets its own SplashConfigWriter.
            App.getInstance()!!.initGDPR(this@SplashActivity, onInitSuccess = {
                Log.d("TAG584", "onCreate:onInitSuccess ")
                val remoteConfig = FirebaseRemoteConfig.getInstance()
                val configSettings = FirebaseRemoteConfigSettings.Builder()
                    .setMinimumFetchIntervalInSeconds(0)
                    .build()
                remoteConfig.setConfigSettingsAsync(configSettings)
                remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
                remoteConfig.fetchAndActivate()
                    .addOnCompleteListener(this@SplashActivity, SplashConfigWriter(this@SplashActivity))
                    .addOnFailureListener(SplashConfigWriter(this@SplashActivity))
            }, onDialogCMPShowing = {
                Log.d("TAG584", "onCreate:onDialogCMPShowing ")
                if (delayedRunnable != null && handler != null) {
                    // Stops the 20-second runnable from firing while the consent dialog waits for
                    // an answer.
                    handler!!.removeCallbacks(delayedRunnable!!)
                }
                handler = null
                delayedRunnable = null
            }, onDisableAds = {
                // Consent refused ads: go on without them, as offline.
                Handler(Looper.getMainLooper()).postDelayed(SplashDelayedAction(this, 4), 2000)
            })
        } else {
            // The no-argument Handler binds to the current thread's looper, which is the main
            // thread inside onCreate.
            Handler().postDelayed(SplashDelayedAction(this, 4), 2000)
        }
    }

    override fun onResume() {
        super.onResume()
        isActive = true
        Log.d("TAG2222", "startMain:onResume $isActive")
        // Runs on every resume, so on a first start onCreate's code 4 and this code 3 are both
        // posted.
        if (!i_2.D(this) || !i_2.F(this)) {
            Handler().postDelayed(
                SplashDelayedAction(this, 3),
                2000
            )
        }
    }

    override fun onStop() {
        super.onStop()
        // With isActive false, a startMain call arriving while stopped only counts the launch.
        isActive = false
        Log.d("TAG2222", "startMain:onStop $isActive")
    }

    /**
     * The empty override keeps back presses from leaving the splash.
     */
    override fun onBackPressed() {}


    companion object {
        /**
         * Stays -1 until startMain first runs in this process.
         */
        var startCount = -1

        var sharedScreenName = ""
        @JvmField var sharedText = ""

    }
}
