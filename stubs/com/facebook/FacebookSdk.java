// Stand-in (compile only) for the Facebook SDK's FacebookSdk object (facebook-core, not served): the application id and executor.
package com.facebook;

import java.util.concurrent.Executor;

public final class FacebookSdk {
    public static final FacebookSdk INSTANCE = new FacebookSdk();

    /** The SDK is never initialized here. */
    public static String getApplicationId() {
        throw FacebookSdkState.notInitialized();
    }

    /** The SDK is never initialized here. */
    public static Executor getExecutor() {
        throw FacebookSdkState.notInitialized();
    }
}
