// Stand-in (compile only) for Firebase's Qualified (firebase-components, not served), under the decompile's placeholder name.
package components;

public final class ComponentQualifier {
    public final Class type;

    private ComponentQualifier(Class type) {
        this.type = type;
    }

    /** Qualified.unqualified: the type without a qualifier annotation. */
    public static ComponentQualifier of(Class type) {
        return new ComponentQualifier(type);
    }
}
