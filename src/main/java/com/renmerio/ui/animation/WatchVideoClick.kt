/*
 * Handles the watch-video button in the unlock dialog. When both i_2 checks pass, invoke runs
 * initAds and dismisses the dialog, and initRewardAds then unlocks the item at once or shows a
 * reward ad, depending on a stored status. The ad callbacks set a local earned flag, and
 * onRewardClosed uses it to move the position between the premium, locked and free lists in
 * AnimationUnlockState before saving all three.
 */
package com.renmerio.ui.animation

import android.app.Dialog
import android.content.Context
import android.widget.LinearLayout
import androidx.lifecycle.lifecycleScope
import com.facebook.internal.i_2
import com.facebook.login.j_2
import com.fingerprint.animation.theme.app.lock.R
import com.renmerio.adapter.AnimationUnlockState
import com.renmerio.model.AnimationsModel
import com.renmerio.utils.AppUtils
import com.melrovik.libads.InterstitialSingleReqAdManager
import com.melrovik.libads.RewardAdsManager
import com.melrovik.max.MaxRewardAdsManager

class WatchVideoClick(
    private val fragment: AnimationFragment,
    private val dialog: Dialog,
    private val model: AnimationsModel,
    private val position: Int,
) : (LinearLayout) -> Unit {
    override fun invoke(it: LinearLayout) {
        // If either check fails, no ad is loaded and the dialog stays open behind a no-network
        // toast.
        if (i_2.F(fragment.requireContext()) && i_2.D(fragment.requireContext())
        ) {
            fragment.activityHelper?.h()
            // initRewardAds runs only from the first callback. The dialog is dismissed once
            // initAds returns, whichever callback fires.
            j_2.f().getAdsConfig().initAds(
                fragment.requireActivity(),
                { initRewardAds() },
                {}
            )
            dialog.dismiss()
        } else {
            AppUtils.showToast(
                fragment,
                fragment.requireContext(),
                fragment.getString(R.string.no_network)
            )
        }
    }

    private fun initRewardAds() {
        // 0 unlocks at once, 1 shows a libads reward ad, 2 shows a MAX reward ad
        val rewardStatus = fragment.requireContext()
            .getSharedPreferences("AdsConfigUtils", Context.MODE_PRIVATE)
            .getInt("reward_app_status", 2)
        when (rewardStatus) {
            0 -> { fragment.activityHelper?.d(); fragment.openWallpaperSelector(model) }
            // The static isShowingAd flag stops a second reward ad from starting. When the flag is
            // already true, this branch does nothing.
            1 -> if (!InterstitialSingleReqAdManager.isShowingAd) {
                InterstitialSingleReqAdManager.isShowingAd = true
                fragment.rewardAdsManager = RewardAdsManager(fragment.requireContext())
                // Only the third lambda sets this flag. onRewardClosed unlocks nothing unless the
                // flag is true when the close callback runs.
                var isLocalReward = false
                fragment.rewardAdsManager?.showAds(
                    fragment.requireActivity(),
                    {
                        // launchWhenResumed holds the status-bar colour change until the fragment
                        // is resumed.
                        fragment.lifecycleScope.launchWhenResumed { AppUtils.setStatusBarColor(fragment, R.color.black) }
                        fragment.activityHelper?.d()
                    },
                    {
                        onRewardClosed(isLocalReward)
                    },
                    {
                        isLocalReward = true
                    },
                    {
                        fragment.lifecycleScope.launchWhenResumed {
                            AppUtils.setStatusBarColor(
                                fragment,
                                R.color.transparent
                            )
                        }
                        fragment.activityHelper?.d()
                    }
                )
            }
            2 -> {
                InterstitialSingleReqAdManager.isShowingAd = true
                fragment.rewardedAd = MaxRewardAdsManager(fragment.requireActivity())
                var isLocalReward = false
                fragment.activityHelper?.h()
                // Here the earned flag is set by the second lambda and the close handler is the
                // third, the reverse of the order used in RewardAdsManager.showAds.
                fragment.rewardedAd?.loadAd(
                    fragment.requireActivity(),
                    {
                        fragment.lifecycleScope.launchWhenResumed { AppUtils.setStatusBarColor(fragment, R.color.black) }
                        fragment.activityHelper?.d()
                    },
                    {
                        isLocalReward = true
                    },
                    {
                        onRewardClosed(isLocalReward)
                    },
                    {
                        fragment.activityHelper?.d()
                    },
                    {
                        fragment.lifecycleScope.launchWhenResumed {
                            AppUtils.setStatusBarColor(
                                fragment,
                                R.color.transparent
                            )
                        }
                        fragment.activityHelper?.d()
                    }
                )
            }
        }
    }

    /**
     * Does nothing unless a reward was earned. A locked position becomes free after one reward. A
     * premium position at count 0 moves to the locked list, the count becomes 1 and the dialog
     * reopens. For example, premium position 5 becomes locked after the first video, and the next
     * earned reward frees it through the locked branch.
     */
    private fun onRewardClosed(isLocalReward: Boolean) {
        if (isLocalReward) {
            fragment.lifecycleScope.launchWhenResumed {
                AppUtils.setStatusBarColor(
                    fragment,
                    R.color.transparent
                )
            }
            val listLocked = AnimationUnlockState.lockedPositions
            if (listLocked.contains(position)) {
                AnimationUnlockState.freePositions.add(position)
                listLocked.remove(position)
                fragment.openWallpaperSelector(model)
            } else {
                val listVip = AnimationUnlockState.premiumPositions
                if (listVip.contains(position)) {
                    if (fragment.watchedVideoCount == 0) {
                        fragment.watchedVideoCount = 1
                        // The lists change right after the dialog opens, so the next reward finds
                        // the position in the locked list.
                        AnimationFragment.openWatchVideoDialog(
                            fragment,
                            model,
                            position
                        )
                        listLocked.add(position)
                        listVip.remove(position)
                    } else if (fragment.watchedVideoCount == 1) {
                        AnimationUnlockState.freePositions.add(position)
                        listLocked.remove(position)
                        listVip.remove(position)
                        fragment.openWallpaperSelector(model)
                    }
                }
            }
            // All three lists are saved after every earned reward. The free list is deduplicated
            // with distinct first.
            AppUtils.saveList(
                fragment.requireContext(),
                AnimationUnlockState.freePositions.distinct(),
                "list_animation_vip"
            )
            AppUtils.saveList(
                fragment.requireContext(),
                listLocked,
                "list_animation_one_ads"
            )
            AppUtils.saveList(
                fragment.requireContext(),
                AnimationUnlockState.premiumPositions,
                "list_animation_two_ads"
            )
        }
    }
}
