// Stand-in (compile only) for Firebase's ComponentRegistrarProcessor (firebase-components, not served), under the decompile's placeholder name.
package components;

import com.google.firebase.components.ComponentRegistrar;

import java.util.List;

public interface ComponentCallback {
    List components(ComponentRegistrar registrar);
}
