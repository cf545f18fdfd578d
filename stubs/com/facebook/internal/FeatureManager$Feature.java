// Stand-in (compile only) for the Facebook SDK's FeatureManager.Feature under the decompile's name (facebook-core, not served): the features the copies check.
package com.facebook.internal;

public enum FeatureManager$Feature {
    FensaTix,
    ThreadCheck
}
