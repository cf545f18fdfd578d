package app.consent;

import android.app.Application;

import androidx.emoji2.text.q_2;

import checks.Intrinsics;

import com.facebook.login.j_2;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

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

	public static final j_2 companion = new j_2(19, 0);
	/**
	 * volatile makes an assigned instance visible to other threads without locking.
	 */
	public static volatile ConsentManager instance;
}
