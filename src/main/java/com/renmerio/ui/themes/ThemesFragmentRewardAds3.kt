package com.renmerio.ui.themes

import callback.DeleteCallback

import kotlin.jvm.internal.Ref

class ThemesFragmentRewardAds3(private val rewardEarned: Ref.BooleanRef) : DeleteCallback{
    override fun invoke() {
        // Only raises the flag, and the unlock runs later when rewardEarned is read.
        rewardEarned.element = true
    }
}
