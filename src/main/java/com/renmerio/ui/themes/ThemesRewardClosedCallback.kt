/*
 * After a rewarded ad closes with its reward earned, this sets the status bar to transparent,
 * moves the theme at position up one unlock tier through the id lists shared from ThemesAdapter,
 * and saves all three lists. A one-ad theme becomes free at once, while a two-ad theme needs two
 * rewards, counted by the fragment's watchedVideoCount.
 */
package com.renmerio.ui.themes

import com.fingerprint.animation.theme.app.lock.R
import com.renmerio.model.ThemesModel
import com.renmerio.adapter.ThemesAdapter.adThemeIds
import com.renmerio.adapter.ThemesAdapter.freeThemeIds
import com.renmerio.adapter.ThemesAdapter.premiumThemeIds
import com.renmerio.utils.saveIdList
import com.renmerio.utils.setStatusBarColor

import androidx.lifecycle.lifecycleScope


import kotlin.jvm.internal.Ref

import kotlinx.coroutines.launch

class ThemesRewardClosedCallback(
    private val rewardEarned: Ref.BooleanRef,
    private val fragment: ThemesFragment,
    private val position: Int,
    private val model: ThemesModel
    ) : Function0<Unit>
{
    override fun invoke() {
        // Nothing happens unless rewardEarned was set true first, as ThemesRewardEarnedCallback does
        // through the shared Ref.
        if (rewardEarned.element) {
            // The color change runs in lifecycleScope, so it is cancelled if the fragment's
            // lifecycle is destroyed first.
            fragment.lifecycleScope.launch {
                setStatusBarColor(
                    fragment,
                    R.color.transparent
                )
            }
            if (adThemeIds.contains(position)) {
                freeThemeIds.add(position)
                adThemeIds.remove(position)
                fragment.openEditActivity(model)
            } else if (premiumThemeIds.contains(position))
                // A position found in neither adThemeIds nor premiumThemeIds is not moved, but the
                // lists are still saved below.
                when (fragment.watchedVideoCount) {
                    0 -> {
                        // For example, position 3 becomes a one-ad theme on its first reward, and
                        // the dialog offers the second video.
                        fragment.watchedVideoCount = 1
                        fragment.openDialogWatchVideo(model, position)
                        adThemeIds.add(position)
                        premiumThemeIds.remove(position)
                    }

                    1 -> {
                        freeThemeIds.add(position)
                        premiumThemeIds.remove(position)
                        // Removing the position from adThemeIds as well leaves it only in
                        // freeThemeIds.
                        adThemeIds.remove(position)
                        fragment.openEditActivity(model)
                    }
                }

            // requireContext throws IllegalStateException if the fragment is no longer attached.
            saveIdList(fragment.requireContext(), freeThemeIds, "list_theme_vip")
            saveIdList(fragment.requireContext(), adThemeIds, "list_theme_one_ads")
            saveIdList(fragment.requireContext(), premiumThemeIds, "list_theme_two_ads")
        }
    }
}
