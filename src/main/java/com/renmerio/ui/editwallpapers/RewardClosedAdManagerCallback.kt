package com.renmerio.ui.editwallpapers

import callback.DeleteCallback

internal class RewardClosedAdManagerCallback(private val activity: EditFingerAnimActivity) : DeleteCallback<Unit> {

    /**
     * Leaves the status bar as is; does nothing when adManager is null.
     */
    override fun invoke() { activity.adManager?.d() }
}
