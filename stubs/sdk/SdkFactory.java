// Stand-in (compile only) for Firebase's GlobalLibraryVersionRegistrar (firebase-common, not served), under the decompile's placeholder name.
package sdk;

import java.util.HashSet;
import java.util.Set;

public final class SdkFactory {
    public static volatile SdkFactory instance;

    public final int id;
    public final Set versions = new HashSet();

    public SdkFactory(int id) {
        this.id = id;
    }
}
