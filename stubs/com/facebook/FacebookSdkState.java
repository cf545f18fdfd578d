// Stand-in helper (compile only) shared by the Facebook SDK stand-ins in com.facebook: the SDK is not in this build and is never initialized.
package com.facebook;

final class FacebookSdkState {
    private FacebookSdkState() {
    }

    /** What the real SDK throws when its state is read before FacebookSdk.sdkInitialize. */
    static IllegalStateException notInitialized() {
        return new IllegalStateException("The SDK has not been initialized, make sure to call FacebookSdk.sdkInitialize() first.");
    }
}
