// Stand-in (compile only) for Firebase's platforminfo.LibraryVersion (firebase-common, not served), under the decompile's placeholder name.
package sdk;

public final class SdkComponent {
    public final String libraryName;
    public final String version;

    public SdkComponent(String libraryName, String version) {
        this.libraryName = libraryName;
        this.version = version;
    }
}
