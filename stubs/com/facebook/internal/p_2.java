// Stand-in (compile only) for the Facebook SDK's FeatureManager.Callback under its R8 name (facebook-core, not served).
package com.facebook.internal;

public interface p_2 {
    void b(boolean enabled);
}
