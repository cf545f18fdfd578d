// Stand-in (compile only) for Vungle's FileUtility (vungle-ads, not in the build): its ObjectInputStreamProvider interface.
package com.vungle.ads.internal.util;

import java.io.InputStream;
import java.io.ObjectInputStream;

public final class FileUtility {
    private FileUtility() {
    }

    public interface ObjectInputStreamProvider {
        ObjectInputStream provideObjectInputStream(InputStream inputStream);
    }
}
