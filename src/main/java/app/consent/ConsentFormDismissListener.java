/*
 * Runs when the consent form closes. It logs the form error's code and message, then calls
 * onCanShowAds if the manager's preferences.c() is true and onDisableAds otherwise.
 */
package app.consent;

import android.util.Log;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

public final class ConsentFormDismissListener
	implements ConsentForm.OnConsentFormDismissedListener {
	public final ConsentManager owner;
	public final Function0 onCanShowAds;
	public final Function0 onDisableAds;

	public ConsentFormDismissListener(
		ConsentManager owner,
		Function0 onCanShowAds,
		Function0 onDisableAds) {
		this.owner = owner;
		this.onCanShowAds = onCanShowAds;
		this.onDisableAds = onDisableAds;
	}

	@Override
    public final void onConsentFormDismissed(FormError error) {
		ConsentManager consentManager = owner;
		Intrinsics.checkNotNullParameter(
			consentManager, "this$0");
		Function0 onCanShowAds =
			this.onCanShowAds;
		Intrinsics.checkNotNullParameter(onCanShowAds, "$onCanShowAds");
		Function0 onDisableAds =
			this.onDisableAds;
		Intrinsics.checkNotNullParameter(onDisableAds, "$onDisableAds");
		Integer num;
		// A null error leaves both code and message null, so the log line reads "null: null".
		if (error != null) {
			num =
				Integer.valueOf(error.getErrorCode());
		} else {
			num = null;
		}
		String message;
		if (error != null) {
			message = error.getMessage();
		} else {
			message = null;
		}
		StringBuilder sb = new StringBuilder(
			"showConsentFormInPlash FormError: ");
		sb.append(num);
		sb.append(": ");
		sb.append(message);
		Log.e("NekoAdsLoader", sb.toString());
		// This choice is made whether or not the form reported an error, so a failed form still
		// falls back to the stored answer.
		if (consentManager.preferences.c()) {
			Log.e(
				"CMP",
				"showConsentForm canShowAds");
			onCanShowAds.invoke();
		} else {
			Log.e(
				"CMP",
				"showConsentForm disableAds");
			onDisableAds.invoke();
		}
	}
}
