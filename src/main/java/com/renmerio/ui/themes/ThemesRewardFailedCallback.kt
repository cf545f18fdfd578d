/*
 * On reward-ad failure, sets the status bar transparent via lifecycleScope, then calls d on any
 * loadingDialog and shows any unlockDialog.
 */
package com.renmerio.ui.themes

import com.fingerprint.animation.theme.app.lock.R
import com.renmerio.utils.setStatusBarColor

import androidx.lifecycle.lifecycleScope


import kotlinx.coroutines.launch

class ThemesRewardFailedCallback(private val fragment: ThemesFragment) : Function0<Unit>{
    override fun invoke() {
        fragment.lifecycleScope.launch { setStatusBarColor(fragment, R.color.transparent) }
        fragment.loadingDialog?.d()
        fragment.unlockDialog?.show()
    }
}
