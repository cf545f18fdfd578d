/*
 * Turns a watch click in the select screen's unlock dialog into a reward ad and, once a reward is
 * earned, moves the chosen position through the shared unlock lists. invoke asks the ads config to
 * initialise only when both i_2 checks pass, and only initAds' first callback leads on to
 * initRewardAds. The ad paths keep a local earned flag that their close callback hands to
 * onRewardClosed. That method edits the lists in place, saves all three through AppUtils.saveIds
 * and then has the activity refresh its premium status.
 */
package com.renmerio.ui.wallpapers

import android.content.Context
import com.facebook.internal.i_2
import com.facebook.login.j_2
import com.fingerprint.animation.theme.app.lock.R
import com.melrovik.libads.InterstitialSingleReqAdManager
import com.melrovik.libads.RewardAdsManager
import com.melrovik.max.MaxRewardAdsManager
import com.renmerio.MainActivity
import com.renmerio.adapter.WallpaperUnlockState
import com.renmerio.adapter.AnimationUnlockState
import com.renmerio.model.WallpaperModel
import com.renmerio.utils.AppUtils
import com.renmerio.utils.setStatusBarColor

/**
 * Watch button of the select screen's unlock dialog. The reward flow follows reward_app_status as
 * on the tabs; the lock lists are those of what the screen lists: wallpapers (list_wallpaper_*)
 * when an animation was chosen, animations (list_animation_*) when a wallpaper was.
 */
class SelectWatchVideoClick(
    private val activity: SelectWallpaperActivity,
    private val model: WallpaperModel,
    private val position: Int,
) : () -> Unit {
    override fun invoke() {
        // If either i_2 check fails, the no_network string shows as a toast and no ad flow starts.
        if (i_2.F(activity) && i_2.D(activity)) {
            activity.adManager.h()
            // The second initAds callback is empty, so that outcome leaves the screen as it is.
            j_2.f().getAdsConfig().initAds(activity, { initRewardAds() }, {})
        } else {
            AppUtils.showToast(activity, activity, activity.getString(R.string.no_network))
        }
    }

    private fun initRewardAds() {
        // A missing key reads as 2, so the MAX reward path is the default; any value other than 0,
        // 1 or 2 matches no branch and does nothing.
        val rewardStatus = activity.getSharedPreferences("AdsConfigUtils", Context.MODE_PRIVATE)
            .getInt("reward_app_status", 2)
        when (rewardStatus) {
            0 -> {
                activity.adManager.d()
                activity.onWallpaperSelected(model)
            }
            // While isShowingAd is set, status 1 ignores the click, so a second tap cannot start
            // another ad; it sets the flag before showing its own.
            1 -> if (!InterstitialSingleReqAdManager.isShowingAd) {
                InterstitialSingleReqAdManager.isShowingAd = true
                activity.rewardAd = RewardAdsManager(activity)
                // The lambdas capture this variable: the earn callback sets it and the close
                // callback reads it, so closing the ad early passes false.
                var isLocalReward = false
                activity.rewardAd?.showAds(
                    activity,
                    {
                        activity.setStatusBarColor(R.color.black)
                        activity.adManager.d()
                    },
                    { onRewardClosed(isLocalReward) },
                    { isLocalReward = true },
                    {
                        activity.setStatusBarColor(R.color.transparent)
                        activity.adManager.d()
                    }
                )
            }
            2 -> {
                // Unlike status 1, this path sets isShowingAd without checking it first.
                InterstitialSingleReqAdManager.isShowingAd = true
                activity.adLoader = MaxRewardAdsManager(activity)
                var isLocalReward = false
                // loadAd takes the earn callback before the close callback, the reverse of
                // showAds' order above, so the two lambdas must not be swapped.
                activity.adLoader?.loadAd(
                    activity,
                    {
                        activity.setStatusBarColor(R.color.black)
                        activity.adManager.d()
                    },
                    { isLocalReward = true },
                    { onRewardClosed(isLocalReward) },
                    { activity.adManager.d() },
                    {
                        activity.setStatusBarColor(R.color.transparent)
                        activity.adManager.d()
                    }
                )
            }
        }
    }

    /**
     * Does nothing unless a reward was earned. A one-video position is freed and chosen; a
     * two-video position moves to the one-video list and the dialog shows again "(1/2)".
     */
    private fun onRewardClosed(isLocalReward: Boolean) {
        if (!isLocalReward) return
        activity.setStatusBarColor(R.color.transparent)
        // Any screen name other than these two selects the animation lists and the list_animation
        // keys.
        val listsWallpapers = MainActivity.currentScreen == "animation_fragment" ||
            MainActivity.currentScreen == "edit_finger_anim_activity"
        // The wallpaper lists are raw Java lists of Integer, the animation lists typed ones.
        @Suppress("UNCHECKED_CAST")
        val free = (if (listsWallpapers) WallpaperUnlockState.freeWallpaperIds else AnimationUnlockState.freePositions) as ArrayList<Int>
        // The casts return the same list objects, so the edits below change the shared unlock
        // state directly.
        @Suppress("UNCHECKED_CAST")
        val oneVideo = (if (listsWallpapers) WallpaperUnlockState.adWallpaperIds else AnimationUnlockState.lockedPositions) as ArrayList<Int>
        @Suppress("UNCHECKED_CAST")
        val twoVideo = (if (listsWallpapers) WallpaperUnlockState.premiumWallpaperIds else AnimationUnlockState.premiumPositions) as ArrayList<Int>
        val key = if (listsWallpapers) "list_wallpaper" else "list_animation"
        // Example: position 5 in oneVideo is added to free, dropped from oneVideo and selected;
        // position 7 in twoVideo goes to oneVideo with watchCount 1, so the next reward frees it.
        if (oneVideo.contains(position)) {
            if (!free.contains(position)) free.add(position)
            // With an ArrayList<Int>, remove(position) removes the value, not the element at that
            // index, and only its first occurrence.
            oneVideo.remove(position)
            activity.watchCount = SelectWallpaperActivity.DEFAULT_VALUE
            activity.onWallpaperSelected(model)
        } else if (twoVideo.contains(position)) {
            activity.watchCount = 1
            activity.openDialogWatchVideo(model, position)
            oneVideo.add(position)
            twoVideo.remove(position)
        }
        // Only the saved copy of free is de-duplicated; distinct() leaves the list in memory
        // unchanged. All three lists are saved even when the position was in neither list.
        AppUtils.saveIds(activity, free.distinct(), key + "_vip")
        AppUtils.saveIds(activity, oneVideo, key + "_one_ads")
        AppUtils.saveIds(activity, twoVideo, key + "_two_ads")
        activity.updatePremiumStatus()
    }
}
