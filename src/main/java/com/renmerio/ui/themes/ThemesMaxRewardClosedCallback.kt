/*
 * When the reward ad closes after the reward was earned, this sets a transparent status bar, moves
 * the theme's position between the shared adThemeIds, premiumThemeIds and freeThemeIds lists, and
 * saves all three lists. The BooleanRef is shared with ThemesMaxRewardEarnedCallback, which must
 * set it before this runs.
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

class ThemesMaxRewardClosedCallback(
    private val rewardEarned: Ref.BooleanRef,
    private val fragment: ThemesFragment,
    private val position: Int,
    private val model: ThemesModel
) : Function0<Unit>
{
    override fun invoke() {
        // Runs only after rewardEarned was set true, as ThemesMaxRewardEarnedCallback does.
        if (rewardEarned.element) {
            fragment.lifecycleScope.launch {
                setStatusBarColor(
                    fragment,
                    R.color.transparent
                )
            }
            // For a one-ad theme, a single reward makes it free and opens the editor.
            if (adThemeIds.contains(position)) {
                freeThemeIds.add(position)
                adThemeIds.remove(position)
                fragment.openEditActivity(model)
            } else if (premiumThemeIds.contains(position))
                // watchedVideoCount is a fragment field, not a per-theme count; any value other
                // than 0 or 1 moves nothing, but the lists are still saved.
                when (fragment.watchedVideoCount) {
                    // First reward on a two-ad theme: position 4, for example, moves to
                    // adThemeIds, the count becomes 1, and the watch-video dialog is offered.
                    0 -> {
                        fragment.watchedVideoCount = 1
                        fragment.openDialogWatchVideo(model, position)
                        adThemeIds.add(position)
                        premiumThemeIds.remove(position)
                    }

                    // This branch adds the position to freeThemeIds and leaves adThemeIds
                    // unchanged.
                    1 -> {
                        freeThemeIds.add(position)
                        premiumThemeIds.remove(position)
                        fragment.openEditActivity(model)
                    }
                }

            // requireContext throws IllegalStateException if the fragment is detached.
            saveIdList(fragment.requireContext(), freeThemeIds, "list_theme_vip")
            saveIdList(fragment.requireContext(), adThemeIds, "list_theme_one_ads")
            saveIdList(fragment.requireContext(), premiumThemeIds, "list_theme_two_ads")
        }
    }
}
