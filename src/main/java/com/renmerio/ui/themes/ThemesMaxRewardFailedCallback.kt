/*
 * When the reward ad fails, sets a transparent status bar, calls d on loadingDialog and shows
 * unlockDialog, doing each dialog step only when it is non-null.
 */
package com.renmerio.ui.themes

import com.fingerprint.animation.theme.app.lock.R
import com.renmerio.utils.setStatusBarColor

import androidx.lifecycle.lifecycleScope


import kotlinx.coroutines.launch

class ThemesMaxRewardFailedCallback(private val fragment: ThemesFragment) : Function0<Unit>{
    override fun invoke() {
        fragment.lifecycleScope.launch { setStatusBarColor(fragment, R.color.transparent) }
        fragment.loadingDialog?.d()
        fragment.unlockDialog?.show()
    }
}
