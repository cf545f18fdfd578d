/*
 * Runs once ad configuration is ready and picks how a locked theme gets unlocked from the stored
 * reward_app_status value. Status 0 opens the editor directly, 1 shows a reward ad through
 * RewardAdsManager, and 2 loads one through MaxRewardAdsManager. In both ad paths the fragment
 * keeps the manager instance and the shared isShowingAd flag is set before the ad starts. One
 * rewardEarned flag goes to both the earned and the closed callback, and the closed callback also
 * gets the fragment, position and theme.
 */
package com.renmerio.ui.themes

import android.content.Context
import com.renmerio.model.ThemesModel
import com.melrovik.libads.InterstitialSingleReqAdManager
import com.melrovik.libads.RewardAdsManager
import com.melrovik.max.MaxRewardAdsManager
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

internal class ThemesInitRewardAds(
    private val fragment: ThemesFragment,
    private val themeData: ThemesModel,
    private val position: Int
) : Lambda<Unit>(0), Function0<Unit> {

    /**
     * rewardEarned is shared by the callbacks below. The editor opens only after a reward
     * callback has set it.
     */
    override fun invoke() {
        // A Ref box lets the separate callback objects read and write one shared flag.
        val rewardEarned = Ref.BooleanRef()
        val context = fragment.requireContext()
        val sharedPref = context.getSharedPreferences("AdsConfigUtils", Context.MODE_PRIVATE)
        // A missing key reads as 2, so a fresh install with nothing stored takes the last branch.
        // Any value other than 0, 1 or 2 matches no branch, and the call returns without acting.
        val rewardStatus = sharedPref.getInt("reward_app_status", 2)

        when (rewardStatus) {
            0 -> {
                fragment.openEditActivity(themeData)
                fragment.loadingDialog?.d()
            }

            1 -> {
                // If another ad is already marked as showing, this branch skips showing an ad
                // entirely.
                if (!InterstitialSingleReqAdManager.isShowingAd) {
                    InterstitialSingleReqAdManager.isShowingAd = true
                    fragment.adManager = RewardAdsManager(fragment.requireContext())

                    fragment.adManager?.showAds(
                        fragment.requireActivity(),
                        ThemesRewardBeforeShowCallback(fragment),
                        ThemesRewardClosedCallback(rewardEarned, fragment, position, themeData),
                        ThemesRewardEarnedCallback(rewardEarned),
                        ThemesRewardFailedCallback(fragment)
                    )

                }
            }

            // This branch sets isShowingAd without checking it and resets rewardEarned to false
            // before the ad loads.
            2 -> {
                InterstitialSingleReqAdManager.isShowingAd = true
                fragment.maxAdManager = MaxRewardAdsManager(fragment.requireActivity())
                rewardEarned.element = false
                fragment.loadingDialog?.h()
                fragment.maxAdManager?.loadAd(
                    fragment.requireActivity(),
                    ThemesMaxRewardBeforeShowCallback(fragment),
                    ThemesMaxRewardEarnedCallback(rewardEarned),
                    ThemesMaxRewardClosedCallback(rewardEarned, fragment, position, themeData),
                    ThemesMaxRewardHideLoadingCallback(fragment),
                    ThemesMaxRewardFailedCallback(fragment)
                )
            }
        }
    }

}
