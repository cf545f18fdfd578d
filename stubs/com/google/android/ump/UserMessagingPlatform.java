// Stand-in for the UMP consent SDK (not served): consent information and the consent form. A consent update
// succeeds with no form needed; the form, when one is required, is a blank placeholder that the user closes.
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class UserMessagingPlatform {
    /**
     * Test hook: while true, the user is in a region where consent must be asked, so a consent form is
     * required. Only a test sets it; the answer the user gives is whatever the test has stored.
     */
    public static volatile boolean consentFormRequired = false;

    private static StandInConsentInformation consentInformation;

    private UserMessagingPlatform() {
    }

    public static synchronized ConsentInformation getConsentInformation(Context context) {
        if (consentInformation == null) {
            consentInformation = new StandInConsentInformation();
        }
        return consentInformation;
    }

    public static void loadAndShowConsentFormIfRequired(Activity activity,
                                                        ConsentForm.OnConsentFormDismissedListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            StandInConsentInformation info = (StandInConsentInformation) getConsentInformation(activity);
            if (info.consentStatus == ConsentInformation.ConsentStatus.REQUIRED) {
                // The form was shown and the user closed it with an answer.
                info.consentStatus = ConsentInformation.ConsentStatus.OBTAINED;
            }
            // Always null here, since no form fails to load or show; the UMP SDK passes a
            // FormError when one does.
            listener.onConsentFormDismissed(null);
        });
    }

    static final class StandInConsentInformation implements ConsentInformation {
        int consentStatus = ConsentStatus.UNKNOWN;
        PrivacyOptionsRequirementStatus privacyOptionsRequirementStatus = PrivacyOptionsRequirementStatus.UNKNOWN;

        @Override
        public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
                                             OnConsentInfoUpdateSuccessListener onSuccess,
                                             OnConsentInfoUpdateFailureListener onFailure) {
            new Handler(Looper.getMainLooper()).post(() -> {
                if (consentFormRequired) {
                    privacyOptionsRequirementStatus = PrivacyOptionsRequirementStatus.REQUIRED;
                    if (consentStatus != ConsentStatus.OBTAINED) {
                        consentStatus = ConsentStatus.REQUIRED;
                    }
                } else {
                    privacyOptionsRequirementStatus = PrivacyOptionsRequirementStatus.NOT_REQUIRED;
                    consentStatus = ConsentStatus.NOT_REQUIRED;
                }
                // The failure listener is never called here, unlike the UMP SDK, which calls it
                // when the update fails.
                onSuccess.onConsentInfoUpdateSuccess();
            });
        }

        @Override
        public int getConsentStatus() {
            return consentStatus;
        }

        @Override
        public boolean canRequestAds() {
            return consentStatus == ConsentStatus.OBTAINED || consentStatus == ConsentStatus.NOT_REQUIRED;
        }

        @Override
        public PrivacyOptionsRequirementStatus getPrivacyOptionsRequirementStatus() {
            return privacyOptionsRequirementStatus;
        }
    }
}
