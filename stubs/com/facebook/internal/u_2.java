// Stand-in (compile only) for the Facebook SDK's FeatureManager under its R8 name (facebook-core, not served).
package com.facebook.internal;

public final class u_2 {
    public static final u_2 a = new u_2();

    /** FeatureManager.isEnabled: the gatekeepers come from an initialized SDK, which this build does not have. */
    public static boolean c(FeatureManager$Feature feature) {
        throw new IllegalStateException("The SDK has not been initialized, make sure to call FacebookSdk.sdkInitialize() first.");
    }
}
