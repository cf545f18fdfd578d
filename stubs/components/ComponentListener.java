// Stand-in (compile only) for Firebase's ComponentFactory (firebase-components, not served), under the decompile's placeholder name.
package components;

import androidx.appcompat.widget.z3_2;

public interface ComponentListener {
    Object createComponent(z3_2 container);
}
