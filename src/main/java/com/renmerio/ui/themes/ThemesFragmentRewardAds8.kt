package com.renmerio.ui.themes


class ThemesFragmentRewardAds8(private val fragment: ThemesFragment) : Function0<Unit>{
    override fun invoke() {
        fragment.networkMonitor?.d()
    }
}
