package com.renmerio.ui.themes

import kotlin.jvm.internal.Lambda

/**
 * Empty callback, passed as the last argument to showRewardedAd.
 */
internal object ThemesFragmentOpenDialogWatchVideo22 : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
    }

}
