package com.renmerio.ui.wallpapers

import com.renmerio.adapter.WallpaperUnlockState
import com.renmerio.model.WallpaperModel

/**
 * A free position opens SelectWallpaperActivity with the wallpaper; any other position opens the
 * watch-video dialog instead.
 */
class WallpapersItemClick(private val fragment: WallPapersFragment) : (WallpaperModel, Int) -> Unit {
    override fun invoke(item: WallpaperModel, position: Int) {
        // Resets the count on each click, so every dialog starts from zero rewards.
        fragment.watchedVideoCount = 0
        // Looked up by value in freeWallpaperIds. One-video and two-video positions both open the
        // same dialog.
        if (WallpaperUnlockState.freeWallpaperIds.contains(position)) {
            fragment.openSelectWallpaper(item)
        } else {
            WallPapersFragment.showWatchVideoDialog(fragment, item, position)
        }
    }
}
