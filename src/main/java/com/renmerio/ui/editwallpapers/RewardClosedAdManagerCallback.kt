/*
 * Reward-closed handler that calls d() on the activity's adManager, if it is not null.
 */
package com.renmerio.ui.editwallpapers


internal class RewardClosedAdManagerCallback(private val activity: EditFingerAnimActivity) : Function0<Unit> {

    override fun invoke() { activity.adManager?.d() }
}
