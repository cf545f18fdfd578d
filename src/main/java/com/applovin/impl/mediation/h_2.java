package com.applovin.impl.mediation;

import android.app.Activity;

import com.google.android.ump.UserMessagingPlatform;

import app.consent.ConsentFormDismissListener;
import app.consent.ConsentManager;
import kotlin.jvm.functions.Function0;

/**
 * Shows the consent form: tells the caller the form is coming (so it can stop its own timers),
 * then lets the consent SDK load and show it. The answer is read when the form is dismissed.
 */
public final class h_2 implements Runnable {
    public final Activity activity;
    public final ConsentManager consentManager;
    public final Function0 onDialogCMPShowing;
    public final Function0 onCanShowAds;
    public final Function0 onDisableAds;

    public h_2(Activity activity, ConsentManager consentManager, Function0 onDialogCMPShowing,
               Function0 onCanShowAds, Function0 onDisableAds) {
        this.activity = activity;
        this.consentManager = consentManager;
        this.onDialogCMPShowing = onDialogCMPShowing;
        this.onCanShowAds = onCanShowAds;
        this.onDisableAds = onDisableAds;
    }

    @Override
    public final void run() {
        // Called before the form loads, so the caller's timers stop before anything appears. It
        // fires even when no form turns out to be required.
        onDialogCMPShowing.invoke();
        // The consent SDK shows a form only when one is required. The dismissal listener is called
        // either way, and it holds both the show-ads and disable-ads callbacks.
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity,
                new ConsentFormDismissListener(consentManager, onCanShowAds, onDisableAds));
    }
}
