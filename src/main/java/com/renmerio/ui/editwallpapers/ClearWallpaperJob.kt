/*
 * Suspending wrapper that runs ClearWallpaperAction on the IO dispatcher, keeping the clear off
 * the caller's thread.
 */
package com.renmerio.ui.editwallpapers

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ClearWallpaperJob(private val activity: EditFingerAnimActivity) {
    suspend fun run() {
        withContext(Dispatchers.IO) { ClearWallpaperAction(activity).run() }
    }
}
