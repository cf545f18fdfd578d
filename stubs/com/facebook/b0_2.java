// Stand-in (compile only) for the Facebook SDK's UserSettingsManager under its R8 name (facebook-core, not served).
package com.facebook;

public final class b0_2 {
    /** UserSettingsManager.getAutoLogAppEventsEnabled(): the SDK is never initialized here. */
    public static boolean c() {
        throw FacebookSdkState.notInitialized();
    }
}
