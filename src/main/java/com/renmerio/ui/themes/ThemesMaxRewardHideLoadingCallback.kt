/*
 * Calls d on the fragment's loadingDialog when it is non-null.
 */
package com.renmerio.ui.themes


class ThemesMaxRewardHideLoadingCallback(private val fragment: ThemesFragment) : Function0<Unit>{
    override fun invoke() {
        fragment.loadingDialog?.d()
    }
}
