package com.renmerio.ui.editwallpapers

import kotlinx.coroutines.yield
import com.melrovik.libads.AppOpenAdManager

/**
 * The flag is cleared only after yield() returns. If that call throws, the flag stays set.
 */
suspend fun resetPreloadingFlag() {
    yield()
    AppOpenAdManager.isPreloading = false // Reset the flag
}
