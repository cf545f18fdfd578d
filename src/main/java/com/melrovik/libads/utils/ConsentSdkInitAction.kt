/*
 * Starts Google Mobile Ads, sets the AppLovin mediation provider to "max" and starts the AppLovin
 * SDK, then runs onInitialized at once. It does not wait for either SDK's completion listener.
 */
package com.melrovik.libads.utils

import com.applovin.sdk.AppLovinSdk
import com.google.android.gms.ads.MobileAds
import consent.AdsInitListener
import app.dispatch.SwitchDispatcher

internal class ConsentSdkInitAction(private val config: AdsConfig, private val onInitialized: () -> Unit) :
    () -> Unit {
    override fun invoke() {
        MobileAds.initialize(config.application, AdsInitListener())
        AppLovinSdk.getInstance(config.application).mediationProvider = "max"
        AppLovinSdk.getInstance(config.application).initializeSdk(SwitchDispatcher(13))
        onInitialized()
    }
}
