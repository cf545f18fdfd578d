package com.renmerio.ui.editwallpapers

import android.service.wallpaper.WallpaperService
import app.callbacks.GifWallpaperEngine

/**
 * The live wallpaper that set-now installs. Each engine draws the saved background with the
 * animation at the position and size chosen in the editor.
 */
class GIFWallpaperService : WallpaperService() {
    /**
     * Each call returns a new engine; the system may run more than one at a time, such as a
     * preview and the home screen.
     */
    override fun onCreateEngine(): Engine = GifWallpaperEngine(this)
}
