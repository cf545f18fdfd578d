package com.renmerio.ui.themes

import callback.DeleteCallback

class ThemesFragmentRewardAds8(private val fragment: ThemesFragment) : DeleteCallback{
    override fun invoke() {
        fragment.networkMonitor?.d()
    }
}
