package com.renmerio.ui.editwallpapers

import callback.DeleteCallback

internal class BackPressedCallback(private val activity: EditFingerAnimActivity) : DeleteCallback<Unit> {

    /**
     * Delegates back navigation to the activity's backPressedSuper.
     */
    override fun invoke(): Unit { activity.apply { backPressedSuper() } }
}
