// Stand-in (compile only) for Vungle's FileUtility.ObjectInputStreamProvider under its R8 name (vungle-ads, not in the build).
package com.vungle.ads.internal.util;

import java.io.InputStream;
import java.io.ObjectInputStream;

public interface n_2 {
    ObjectInputStream provideObjectInputStream(InputStream inputStream);
}
