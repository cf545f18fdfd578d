package com.renmerio.ui.editwallpapers

import com.facebook.internal.i_2
import com.melrovik.libads.AppOpenAdManager

/**
 * The flag is cleared only after i_2.o() returns. If that call throws, the flag stays set.
 */
suspend fun resetPreloadingFlag() {
    i_2.o()
    AppOpenAdManager.isPreloading = false // Reset the flag
}
