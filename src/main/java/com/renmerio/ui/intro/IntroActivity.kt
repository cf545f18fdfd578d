/*
 * Runs a three-page onboarding pager whose Next button moves one page forward and, on the last
 * page, leads into MainActivity either directly or after an interstitial ad. onCreate builds the
 * view, the banner, the pager and loadingDialog, and the companion function onNextClick then reads
 * and changes that state through the passed activity. On the last page the route depends on
 * SplashActivity.startCount, on two checks from i_2, and on an int stored in the "AdsConfigUtils"
 * preferences that picks no ad, an AdMob ad or a MAX ad. Each route the code completes ends in
 * openMainActivity, which also finishes this screen.
 */
package com.renmerio.ui.intro

import app.picker.TabPagerAdapter
import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.emoji2.text.q_2
import binding.IntroBinding
import com.facebook.internal.a0_2
import com.facebook.internal.i_2
import com.facebook.login.j_2
import com.renmerio.MainActivity
import com.renmerio.ui.splash.SplashActivity
import com.renmerio.utils.AppUtils
import com.melrovik.libads.AdaptiveBannerManager
import com.melrovik.libads.InterstitialSingleReqAdManager
import com.melrovik.max.MaxInterstitialAdManager
import intro.LoadingTimer
import intro.PageChangeListener
import util.HashCombiner

/**
 * Holds the state that the companion onNextClick reaches through its activity parameter, which is
 * why binding is public rather than private.
 */
class IntroActivity : AppCompatActivity() {
    lateinit var binding: IntroBinding
    /**
     * Nullable and built in onCreate, so every use below goes through a safe call.
     */
    private var loadingDialog: a0_2? = null
    private lateinit var pagerAdapter: TabPagerAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppUtils.setupActivity(this)
        HashCombiner.setup(this)
        binding = IntroBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Built before any click listener exists, so onNextClick always finds it set.
        loadingDialog = a0_2(this)
        val bannerManager = AdaptiveBannerManager(
            this,
            "ca-app-pub-0000000000000000/1111111111",
            "ca-app-pub-0000000000000000/2222222222"
        )
        bannerManager.loadBanner(binding.bannerAds)
        // Records this screen in a static field on SplashActivity that other screens can read.
        SplashActivity.sharedScreenName = "intro_activity"
        pagerAdapter = TabPagerAdapter(supportFragmentManager)
        binding.viewPager.adapter = pagerAdapter
        // The listener gets the activity itself, so it can act on page changes from outside the
        // class.
        binding.viewPager.addOnPageChangeListener(PageChangeListener(this))
        binding.next.setOnClickListener {
            onNextClick(this)
        }
    }

    /**
     * Finishing after the start removes the intro from the back stack, so going back from
     * MainActivity does not return here.
     */
    fun openMainActivity() {
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }

    /**
     * Leaves the body empty and does not call super, so the back key does nothing while the intro
     * is shown.
     */
    override fun onBackPressed() {}

    companion object {
        const val defaultStatus = 0
        /**
         * Takes the activity explicitly because it lives in the companion object. With currentItem
         * at 0 or 1 it moves one page on, for example 1 to 2. Only index 2 starts the exit flow,
         * and any higher index matches no branch, so the tap does nothing.
         */
        fun onNextClick(activity: IntroActivity){
            when {
                activity.binding.viewPager.currentItem < 2 -> {
                    activity.binding.viewPager.setCurrentItem(
                        activity.binding.viewPager.currentItem + 1
                    )
                }

                // The button is disabled before any asynchronous work starts, so a second tap
                // cannot start another init or ad request while the first is still pending.
                activity.binding.viewPager.currentItem == 2 -> {
                    // One tap on the last page is enough: further taps start no second ad flow.
                    activity.binding.next.isEnabled = false
                    Log.d(
                        "TAG545454545", "onCreate:intro ${SplashActivity.startCount}"
                    )
                    // When startCount is exactly 1, MainActivity opens at once with no ad init and
                    // no loading display.
                    if (SplashActivity.startCount == 1) {
                        activity.openMainActivity()
                    } else {
                        // Both i_2 checks must pass to reach the ad flow; otherwise the else
                        // branch opens MainActivity directly.
                        if (i_2.D(activity) &&
                            i_2.F(activity)
                        ) {
                            // The timer starts before init, and both init callbacks cancel it once
                            // they have run.
                            val countDownTimer = LoadingTimer(activity)
                            countDownTimer.start()
                            // h() is called on loadingDialog only when c() on this q_2 instance
                            // returns false.
                            if (!q_2(activity, 2).c()) {
                                activity.loadingDialog?.h()
                            }

                            // Init reports back through one of two callbacks. The success callback
                            // picks a route from the stored status, and the failure callback
                            // cancels the timer, calls d() on loadingDialog and opens
                            // MainActivity.
                            j_2.f().getAdsConfig().initAds(
                                activity = activity,
                                onInitializationSuccess = {
                                    val adHelper = InterstitialSingleReqAdManager(
                                        activity,
                                        "ca-app-pub-0000000000000000/3333333333",
                                        "ca-app-pub-0000000000000000/4444444444"
                                    )
                                    when (activity.getSharedPreferences(
                                        "AdsConfigUtils",
                                        AppCompatActivity.MODE_PRIVATE
                                    )
                                        .getInt(
                                            "inter_intro_start_status",
                                            2
                                        )) {
                                        // no interstitial
                                        0 -> {
                                            // Status 0 skips ads: d() is called on loadingDialog
                                            // and MainActivity opens at once.
                                            activity.loadingDialog?.d()
                                            activity.openMainActivity()
                                        }

                                        // AdMob interstitial
                                        1 -> {
                                            activity.loadingDialog?.h()
                                            // This static flag is set before the request and stays
                                            // set through this flow whatever the result.
                                            InterstitialSingleReqAdManager.isShowingAd =
                                                true
                                            // The first lambda runs when an ad is ready: the
                                            // status bar turns black, then showAd runs inside
                                            // launchCoroutine. The second lambda restores a
                                            // transparent status bar and opens MainActivity.
                                            adHelper.requestAds({
                                                AppUtils.setStatusBarColor(
                                                    activity,
                                                    com.fingerprint.animation.theme.app.lock.R.color.black
                                                )
                                                activity.loadingDialog?.d()
                                                AppUtils.launchCoroutine(
                                                    activity,
                                                    onAdsReady = {
                                                        adHelper.showAd(activity,
                                                            {
                                                                // Runs after the ad closes, putting the status bar
                                                                // back to transparent before moving on.
                                                                AppUtils.setStatusBarColor(
                                                                    activity,
                                                                    com.fingerprint.animation.theme.app.lock.R.color.transparent
                                                                )
                                                                activity.loadingDialog?.d()
                                                                activity.openMainActivity()
                                                            })
                                                    },
                                                )
                                            }, {
                                                AppUtils.setStatusBarColor(
                                                    activity,
                                                    com.fingerprint.animation.theme.app.lock.R.color.transparent
                                                )
                                                activity.loadingDialog?.d()
                                                activity.openMainActivity()
                                            })
                                        }

                                        // MAX interstitial
                                        2 -> {
                                            // The stored status defaults to 2, so this MAX route
                                            // also runs when the preference was never written. A
                                            // value other than 0, 1 or 2 matches no branch, so the
                                            // success callback opens nothing itself.
                                            val maxInterstitialAdManager =
                                                MaxInterstitialAdManager(activity)
                                            activity.loadingDialog?.h()
                                            InterstitialSingleReqAdManager.isShowingAd =
                                                true
                                            // Uses the same callback shape as the AdMob route: a
                                            // ready lambda that shows the ad and a failure lambda
                                            // that goes straight to MainActivity.
                                            maxInterstitialAdManager.loadAd(
                                                {
                                                    AppUtils.setStatusBarColor(
                                                        activity,
                                                        com.fingerprint.animation.theme.app.lock.R.color.black
                                                    )
                                                    activity.loadingDialog?.d()
                                                    AppUtils.launchCoroutine(
                                                        activity,
                                                        onAdsReady = {
                                                            maxInterstitialAdManager.showAd(
                                                                activity,
                                                                {
                                                                    // Runs after the MAX ad closes: the status bar is
                                                                    // restored, d() is called on loadingDialog, and
                                                                    // MainActivity opens.
                                                                    AppUtils.setStatusBarColor(
                                                                        activity,
                                                                        com.fingerprint.animation.theme.app.lock.R.color.transparent
                                                                    )
                                                                    activity.loadingDialog?.d()
                                                                    activity.openMainActivity()
                                                                })

                                                        })
                                                },
                                                {
                                                    AppUtils.setStatusBarColor(
                                                        activity,
                                                        com.fingerprint.animation.theme.app.lock.R.color.transparent
                                                    )
                                                    activity.loadingDialog?.d()
                                                    activity.openMainActivity()
                                                })
                                        }
                                    }
                                    countDownTimer.cancel()

                                },
                                onInitializationFailure = {
                                    countDownTimer.cancel()
                                    activity.loadingDialog?.d()
                                    activity.openMainActivity()

                                }
                            )




                        } else {
                            // Reached when either i_2 check fails, so no loading display or timer
                            // is started.
                            activity.openMainActivity()
                        }

                    }

                    // Set right after the branch above returns. In the ad routes that is before
                    // their callbacks call openMainActivity, so the flag is already 1 when those
                    // callbacks run.
                    MainActivity.openedFromIntro = 1

                }


            }
        }
    }
}
