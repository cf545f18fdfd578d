/*
 * Handles a tap on a theme in the list. Positions found in ThemesAdapter.freeThemeIds open
 * EditFingerAnimActivity with the theme as a serializable extra, and every other position opens
 * the watch-video dialog instead. The check uses the list position, not the theme's id.
 */
package com.renmerio.ui.themes

import android.content.Intent
import android.os.Bundle
import com.renmerio.MainActivity
import com.renmerio.adapter.ThemesAdapter
import com.renmerio.model.ThemesModel
import com.renmerio.ui.editwallpapers.EditFingerAnimActivity
import kotlin.jvm.internal.Lambda

internal class ThemesItemClick(val fragment: ThemesFragment) : Lambda<Unit>(2),
    Function2<ThemesModel, Int, Unit> {

    override fun invoke(themeData: ThemesModel, position: Int) {
        // Reset on every tap, so a video counted for an earlier theme cannot unlock this one when
        // ThemesWatchVideoDismiss runs.
        fragment.watchedVideoCount = 0
        // Kiểm tra nếu vị trí của theme nằm trong freeThemeIds
        if (ThemesAdapter.freeThemeIds.contains(
                position
            )
        ) {
            MainActivity.currentFragment = "theme_fragment"
            val bundle = Bundle()
            bundle.putSerializable("object_anim", themeData)
            val intent =
                Intent(
                    fragment.requireActivity(),
                    EditFingerAnimActivity::class.java
                )
            intent.putExtras(bundle)
            fragment.startActivity(intent)
        } else {
            // Nếu theme chưa được mở khóa
            fragment.openDialogWatchVideo(themeData, position)
        }
    }

}
