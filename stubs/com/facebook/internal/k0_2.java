// Stand-in (compile only) for the Facebook SDK's Utility under its R8 name (facebook-core, not served): isDataProcessingRestricted.
package com.facebook.internal;

public final class k0_2 {
    /** Utility.isDataProcessingRestricted: the settings come from an initialized SDK, which this build does not have. */
    public static boolean P() {
        throw new IllegalStateException("The SDK has not been initialized, make sure to call FacebookSdk.sdkInitialize() first.");
    }
}
