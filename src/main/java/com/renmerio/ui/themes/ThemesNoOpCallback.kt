package com.renmerio.ui.themes

import kotlin.jvm.internal.Lambda

/**
 * Empty callback, passed as the last argument to initAds.
 */
internal object ThemesNoOpCallback : Lambda<Unit>(0), Function0<Unit> {

    /**
     * Must stay empty. Being an object, every initAds call shares this one instance.
     */
    override fun invoke() {
    }

}
