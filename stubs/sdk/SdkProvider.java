// Stand-in (compile only) for Firebase's DefaultUserAgentPublisher (firebase-common, not served), under the decompile's placeholder name.
package sdk;

import java.util.Set;

public final class SdkProvider {
    public final Set libraryVersions;
    public final SdkFactory registrar;

    public SdkProvider(Set libraryVersions, SdkFactory registrar) {
        this.libraryVersions = libraryVersions;
        this.registrar = registrar;
    }
}
