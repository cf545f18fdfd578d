package com.melrovik.libads.utils

import android.app.Activity
import android.app.Application
import app.consent.ConsentManager

/**
 * The gate in front of the ads: the user's consent is gathered first, and only when it allows ads do
 * the ad SDKs start. Once started, later calls pass straight through.
 */
class AdsConfig(@JvmField val application: Application) {
    var isInitialized = false

    fun initAds(
        activity: Activity,
        onInitializationSuccess: () -> Unit,
        onInitializationFailure: () -> Unit,
        onDialogCMPShowing: () -> Unit = {}
    ) {
        if (isInitialized) {
            onInitializationSuccess()
            return
        }
        // On failure isInitialized stays false, so the next call gathers consent again.
        ConsentManager.companion.getInstance(application).gatherConsent(
            activity,
            ConsentFormRelay(ConsentSdkInitAction(this) {
                // Set before the callback, so a call made from inside it passes straight through.
                isInitialized = true
                onInitializationSuccess()
            }),
            onDialogCMPShowing,
            ConsentFormDismissRelay(onInitializationFailure)
        )
    }
}
