package androidx.emoji2.text;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * The consent answer the consent SDK stored (IAB TCF keys in the default preferences). Kind 2 is
 * the only kind the app builds.
 */
public final class q_2 {
    public final Context context;
    public final int kind;

    public q_2(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    /**
     * True when ads may be shown: either GDPR does not apply to this user, or the user consented to
     * purpose 1 (storing and reading information on the device), without which no ad can be served.
     */
    public final boolean c() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        // A missing key reads as 0, so a device with no stored consent record is treated as
        // outside GDPR and ads may show.
        if (prefs.getInt("IABTCF_gdprApplies", 0) != 1) {
            return true;
        }
        String purposeConsents = prefs.getString("IABTCF_PurposeConsents", "");
        // The first character is purpose 1, so an empty string means no consent.
        return purposeConsents != null && purposeConsents.startsWith("1");
    }
}
