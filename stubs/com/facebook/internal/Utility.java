// Stand-in (compile only) for the Facebook SDK's Utility (facebook-core, not served): isDataProcessingRestricted.
package com.facebook.internal;

public final class Utility {
    /** The settings come from an initialized SDK, which this build does not have. */
    public static boolean isDataProcessingRestricted() {
        throw new IllegalStateException("The SDK has not been initialized, make sure to call FacebookSdk.sdkInitialize() first.");
    }
}
