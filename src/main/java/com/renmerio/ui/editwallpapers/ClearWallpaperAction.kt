/*
 * Clears the system wallpaper through WallpaperManager; any exception is printed and swallowed, so
 * callers never see a failure.
 */
package com.renmerio.ui.editwallpapers

import android.app.WallpaperManager

internal class ClearWallpaperAction(private val activity: EditFingerAnimActivity) {
    fun run() {
        val wm = WallpaperManager.getInstance(activity.applicationContext)
        try { wm.clear() } catch (e: Exception) { e.printStackTrace() }
    }
}
