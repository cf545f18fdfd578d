// Stand-in (compile only) for Firebase's ComponentContainer (firebase-components, not served), under the name R8 repackaged it to.
package androidx.appcompat.widget;

import components.ComponentQualifier;

import java.util.Set;

public interface z3_2 {
    /** ComponentContainer.setOf: every registered instance of that type. */
    Set g(ComponentQualifier qualified);
}
