/*
 * Closes the unlock dialog. When the fragment's watchedVideoCount is exactly 1, it first moves
 * this position from adThemeIds to premiumThemeIds, persists all three id lists and rebuilds the
 * premium view.
 */
package com.renmerio.ui.themes

import android.app.Dialog
import androidx.appcompat.widget.AppCompatImageView
import com.renmerio.adapter.ThemesAdapter
import com.renmerio.utils.saveIdList
import kotlin.jvm.internal.Lambda

class ThemesWatchVideoDismiss(
    private val fragment: ThemesFragment,
    private val position: Int,
    private val dialog: Dialog
) : Lambda<Unit>(1),
    Function1<AppCompatImageView, Unit> {

    override fun invoke(p1: AppCompatImageView) {
        // Any other count, including the 0 set by a fresh tap in ThemesItemClick, only dismisses
        // the dialog.
        if (fragment.watchedVideoCount == 1) {
            // Nếu có, gỡ cờ
            fragment.watchedVideoCount = 0
            // Chuyển theme từ adThemeIds sang premiumThemeIds
            ThemesAdapter.adThemeIds.remove(position)
            ThemesAdapter.premiumThemeIds.add(position)
            saveIdList(fragment.requireContext(), ThemesAdapter.freeThemeIds, "list_theme_vip")
            saveIdList(fragment.requireContext(), ThemesAdapter.adThemeIds, "list_theme_one_ads")
            saveIdList(fragment.requireContext(), ThemesAdapter.premiumThemeIds, "list_theme_two_ads")
            fragment.initViewPremium()
        }
        dialog.dismiss()
    }
}
