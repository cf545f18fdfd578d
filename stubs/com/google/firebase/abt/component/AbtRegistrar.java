// Stand-in (compile only) for Firebase A/B Testing's AbtRegistrar (firebase-abt, not served): its component factory under the decompile's name.
package com.google.firebase.abt.component;

import androidx.appcompat.widget.z3_2;

public class AbtRegistrar {
    /** Builds the AbtComponent, which needs Firebase A/B Testing, absent from this build. */
    public static Object a(z3_2 container) {
        throw new IllegalStateException("Firebase A/B Testing is not available in this build.");
    }
}
