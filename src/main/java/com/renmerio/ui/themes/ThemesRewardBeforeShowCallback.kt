/*
 * Before the reward ad shows, launches a black status-bar change in the fragment's lifecycleScope
 * and calls d on any loadingDialog.
 */
package com.renmerio.ui.themes

import com.fingerprint.animation.theme.app.lock.R
import com.renmerio.utils.setStatusBarColor

import androidx.lifecycle.lifecycleScope


import kotlinx.coroutines.launch

class ThemesRewardBeforeShowCallback(private val fragment: ThemesFragment) : Function0<Unit>{
    override fun invoke() {
        fragment.lifecycleScope.launch { setStatusBarColor(fragment, R.color.black) }
        fragment.loadingDialog?.d()
    }
}
