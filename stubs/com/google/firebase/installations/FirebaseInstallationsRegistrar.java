// Stand-in (compile only) for Firebase Installations' registrar (firebase-installations, not served): its component factory under the decompile's name.
package com.google.firebase.installations;

import androidx.appcompat.widget.z3_2;

public class FirebaseInstallationsRegistrar {
    /** Builds FirebaseInstallations, which needs Firebase, absent from this build. */
    public static Object a(z3_2 container) {
        throw new IllegalStateException("Firebase Installations is not available in this build.");
    }
}
