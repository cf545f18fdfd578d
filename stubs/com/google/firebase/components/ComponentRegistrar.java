// Stand-in (compile only) for Firebase's ComponentRegistrar (firebase-components, not served).
package com.google.firebase.components;

import java.util.List;

public interface ComponentRegistrar {
    List getComponents();
}
