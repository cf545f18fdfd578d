/*
 * Turns a watch click in the wallpapers tab's unlock dialog into a reward ad and, after an earned
 * reward, updates the wallpaper unlock lists. invoke calls initAds only when both i_2 checks pass,
 * and initRewardAds then picks a path from reward_app_status. Each ad path carries a local earned
 * flag into onRewardClosed. Status bar colours are set through launchWhenResumed, so they change
 * only once the fragment is resumed. The fragment must still be attached when the callbacks run,
 * because requireContext and requireActivity throw otherwise.
 */
package com.renmerio.ui.wallpapers

import android.app.Dialog
import android.content.Context
import android.widget.LinearLayout
import androidx.lifecycle.lifecycleScope
import com.facebook.internal.i_2
import com.facebook.login.j_2
import com.fingerprint.animation.theme.app.lock.R
import com.melrovik.libads.InterstitialSingleReqAdManager
import com.melrovik.libads.RewardAdsManager
import com.melrovik.max.MaxRewardAdsManager
import com.renmerio.adapter.WallpaperUnlockState
import com.renmerio.model.WallpaperModel
import com.renmerio.utils.AppUtils

/**
 * Watch button of the wallpapers tab's unlock dialog: which reward flow follows depends on
 * reward_app_status, as for the animations tab.
 */
class WallpapersWatchVideoClick(
    private val fragment: WallPapersFragment,
    private val dialog: Dialog,
    private val model: WallpaperModel,
    private val position: Int,
) : (LinearLayout) -> Unit {
    override fun invoke(it: LinearLayout) {
        // If either i_2 check fails, only the no_network toast shows and the dialog stays open.
        if (i_2.F(fragment.requireContext()) && i_2.D(fragment.requireContext())) {
            fragment.activityHelper?.h()
            j_2.f().getAdsConfig().initAds(
                fragment.requireActivity(),
                { initRewardAds() },
                {}
            )
            // The dialog closes as soon as initAds has been called, whatever its callbacks do
            // later.
            dialog.dismiss()
        } else {
            AppUtils.showToast(fragment, fragment.requireContext(), fragment.getString(R.string.no_network))
        }
    }

    private fun initRewardAds() {
        // 0 opens at once, 1 shows a libads reward ad, 2 shows a MAX reward ad
        val rewardStatus = fragment.requireContext()
            .getSharedPreferences("AdsConfigUtils", Context.MODE_PRIVATE)
            .getInt("reward_app_status", 2)
        // A missing key reads as 2; any value other than 0, 1 or 2 does nothing.
        when (rewardStatus) {
            0 -> {
                fragment.activityHelper?.d()
                fragment.openSelectWallpaper(model)
            }
            // While isShowingAd is set, the click is ignored, so two reward ads cannot start
            // together.
            1 -> if (!InterstitialSingleReqAdManager.isShowingAd) {
                InterstitialSingleReqAdManager.isShowingAd = true
                fragment.adManager = RewardAdsManager(fragment.requireContext())
                // The earn callback sets this captured flag and the close callback reads it, so
                // closing early passes false.
                var isLocalReward = false
                fragment.adManager?.showAds(
                    fragment.requireActivity(),
                    {
                        // launchWhenResumed holds the colour change until the fragment is resumed,
                        // for example after the full-screen ad has gone.
                        fragment.lifecycleScope.launchWhenResumed { AppUtils.setStatusBarColor(fragment, R.color.black) }
                        fragment.activityHelper?.d()
                    },
                    { onRewardClosed(isLocalReward) },
                    { isLocalReward = true },
                    {
                        fragment.lifecycleScope.launchWhenResumed { AppUtils.setStatusBarColor(fragment, R.color.transparent) }
                        fragment.activityHelper?.d()
                    }
                )
            }
            2 -> {
                // This path sets isShowingAd without checking it first.
                InterstitialSingleReqAdManager.isShowingAd = true
                fragment.maxAdManager = MaxRewardAdsManager(fragment.requireActivity())
                var isLocalReward = false
                // Here the earn callback comes before the close callback, the reverse of showAds'
                // order.
                fragment.maxAdManager?.loadAd(
                    fragment.requireActivity(),
                    {
                        fragment.lifecycleScope.launchWhenResumed { AppUtils.setStatusBarColor(fragment, R.color.black) }
                        fragment.activityHelper?.d()
                    },
                    { isLocalReward = true },
                    { onRewardClosed(isLocalReward) },
                    { fragment.activityHelper?.d() },
                    {
                        fragment.lifecycleScope.launchWhenResumed { AppUtils.setStatusBarColor(fragment, R.color.transparent) }
                        fragment.activityHelper?.d()
                    }
                )
            }
        }
    }

    /**
     * Does nothing unless a reward was earned. A one-video position is freed at once; a two-video
     * position moves to the one-video list and the dialog shows again "(1/2)", so the next reward
     * frees it. The three lists are saved under list_wallpaper_*.
     */
    private fun onRewardClosed(isLocalReward: Boolean) {
        if (!isLocalReward) return
        fragment.lifecycleScope.launchWhenResumed { AppUtils.setStatusBarColor(fragment, R.color.transparent) }
        // These are the shared raw lists, changed in place; their elements are cast to Int only
        // when saved.
        val free = WallpaperUnlockState.freeWallpaperIds
        val oneVideo = WallpaperUnlockState.adWallpaperIds
        val twoVideo = WallpaperUnlockState.premiumWallpaperIds
        // Example: position 4 in oneVideo is freed and opened; position 9 in twoVideo moves to
        // oneVideo, and the reopened dialog needs one more reward.
        if (oneVideo.contains(position)) {
            if (!free.contains(position)) free.add(position)
            oneVideo.remove(position)
            fragment.openSelectWallpaper(model)
        } else if (twoVideo.contains(position)) {
            // A count of 1 lets WallpapersWatchVideoDismiss move the position back to
            // premiumWallpaperIds if the reopened dialog is closed.
            fragment.watchedVideoCount = 1
            WallPapersFragment.showWatchVideoDialog(fragment, model, position)
            oneVideo.add(position)
            twoVideo.remove(position)
        }
        val context = fragment.requireContext()
        // Only the saved copy of free is de-duplicated. All three keys are written even when the
        // position was in neither list.
        AppUtils.saveIds(context, free.distinct().map { it as Int }, "list_wallpaper_vip")
        AppUtils.saveIds(context, oneVideo.map { it as Int }, "list_wallpaper_one_ads")
        AppUtils.saveIds(context, twoVideo.map { it as Int }, "list_wallpaper_two_ads")
    }
}
