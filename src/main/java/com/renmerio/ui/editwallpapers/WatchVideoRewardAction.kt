/*
 * Chooses how the watch-video button responds from the int reward_app_status in the AdsConfigUtils
 * preferences. Status 0 skips ads and opens the add-photo dialog, 1 shows a RewardAdsManager ad,
 * and 2 loads a MaxRewardAdsManager ad; any other value does nothing. Both ad paths use
 * InterstitialSingleReqAdManager.isShowingAd as a guard.
 */
package com.renmerio.ui.editwallpapers

import android.content.Context
import com.fingerprint.animation.theme.app.lock.R
import com.melrovik.libads.InterstitialSingleReqAdManager
import com.melrovik.libads.RewardAdsManager
import com.melrovik.max.MaxRewardAdsManager
import kotlin.jvm.internal.Ref

internal class WatchVideoRewardAction(
    private val activity: EditFingerAnimActivity,
) : () -> Unit {
    override fun invoke() {
        val sharedPref = activity.getSharedPreferences("AdsConfigUtils", Context.MODE_PRIVATE)
        // A missing key yields 2, which selects the MaxRewardAdsManager branch.
        val rewardAppStatus = sharedPref.getInt("reward_app_status", 2)
        when (rewardAppStatus) {
            0 -> {
                activity.binding.ivWatchVideo.setImageDrawable(activity.getDrawable(R.drawable.ic_see_all))
                activity.showAddPhotoDialog()
            }

            1 -> {
                // The flag is set before the ad starts, so a second tap while it remains set falls
                // through and does nothing.
                if (!InterstitialSingleReqAdManager.isShowingAd) {
                    InterstitialSingleReqAdManager.isShowingAd = true
                    activity.rewardAdsManager = RewardAdsManager(activity)
                    // A new BooleanRef per request is passed to both RewardEarnedCallback and
                    // RewardFlagSetCallback, so they read and write the same value.
                    val isEarnedReward = Ref.BooleanRef()
                    activity.rewardAdsManager?.showAds(
                        activity,
                        RewardClosedBlackCallback(activity),
                        RewardEarnedCallback(activity, isEarnedReward),
                        RewardFlagSetCallback(isEarnedReward),
                        RewardFailedTransparentCallback(activity),
                    )
                }
            }

            2 -> {
                // As above: no second request while an ad is loading or showing.
                if (InterstitialSingleReqAdManager.isShowingAd) return
                InterstitialSingleReqAdManager.isShowingAd = true
                // The new manager replaces any previous one on the activity, and loadAd is called
                // through that property.
                activity.maxAd = MaxRewardAdsManager(activity)
                // As with status 1, RewardClosedFlagCallback and RewardEarnedBannerCallback share
                // this one BooleanRef.
                val isEarnedReward = Ref.BooleanRef()
                activity.adManager?.h()
                activity.maxAd?.loadAd(
                    activity,
                    RewardFailedBlackCallback(activity),
                    RewardClosedFlagCallback(isEarnedReward),
                    RewardEarnedBannerCallback(activity, isEarnedReward),
                    RewardClosedTransparentCallback(activity),
                    RewardClosedAdManagerCallback(activity),
                )
            }
        }
    }
}
