package app.consent;

import android.app.Application;

import androidx.emoji2.text.q_2;

import kotlin.jvm.internal.Intrinsics;

import com.facebook.login.j_2;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;

import android.app.Activity;

import app.ads.TaggedCallback;
import kotlin.jvm.functions.Function0;

/**
 * Holds the UMP consent state and the preferences whose c() the consent callbacks use to decide on
 * ads.
 */
public final class ConsentManager {

	public final q_2 preferences;
	public final ConsentInformation consentInformation;

	public ConsentManager(Application application) {
		ConsentInformation consentInformation = UserMessagingPlatform
                .getConsentInformation(application);
		Intrinsics.checkNotNullExpressionValue(consentInformation,
								 "getConsentInformation(context)");
		this.consentInformation = consentInformation;
		this.preferences = new q_2(application, 2);
	}

	/**
	 * Asks the consent SDK for this user's consent state. When no consent form is needed, or the
	 * stored answer allows ads, onCanShowAds runs; otherwise the form is shown (after
	 * onDialogCMPShowing) and its answer picks onCanShowAds or onDisableAds. A failed update falls
	 * back to the answer stored earlier.
	 */
	public final void gatherConsent(
		Activity activity,
		Function0 onCanShowAds,
		Function0 onDialogCMPShowing,
		Function0 onDisableAds) {
		ConsentRequestParameters params = new ConsentRequestParameters.Builder().build();
		consentInformation.requestConsentInfoUpdate(
			activity,
			params,
			new ConsentUpdateCallback(activity, this, onCanShowAds, onDialogCMPShowing, onDisableAds),
			new TaggedCallback(this, onCanShowAds, onDisableAds, 0));
	}

	public static final j_2 companion = new j_2(19, 0);
	/**
	 * volatile makes an assigned instance visible to other threads without locking.
	 */
	public static volatile ConsentManager instance;
}
