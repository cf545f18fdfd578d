// Stand-in (compile only) for the Facebook SDK's UserSettingsManager (facebook-core, not served).
package com.facebook;

public final class UserSettingsManager {
    /** The SDK is never initialized here. */
    public static boolean getAutoLogAppEventsEnabled() {
        throw FacebookSdkState.notInitialized();
    }
}
