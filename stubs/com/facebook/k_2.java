// Stand-in (compile only) for the Facebook SDK's FacebookSdk object under its R8 name (facebook-core, not served): the application id and executor.
package com.facebook;

import java.util.concurrent.Executor;

public final class k_2 {
    public static final k_2 a = new k_2();

    /** FacebookSdk.getApplicationId(): the SDK is never initialized here. */
    public static String b() {
        throw FacebookSdkState.notInitialized();
    }

    /** FacebookSdk.getExecutor(): the SDK is never initialized here. */
    public static Executor c() {
        throw FacebookSdkState.notInitialized();
    }
}
