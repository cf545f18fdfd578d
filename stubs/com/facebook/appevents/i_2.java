// Stand-in (compile only) for datatransport's Logging (transport-runtime, not served), under the name R8 repackaged it to.
package com.facebook.appevents;

import android.os.Build;
import android.util.Log;

public final class i_2 {
    /** Logging.d: a debug line under the library's tag. */
    public static void f(String tag, String format, Object arg) {
        String fullTag = o(tag);
        if (Log.isLoggable(fullTag, Log.DEBUG)) {
            Log.d(fullTag, String.format(format, arg));
        }
    }

    /** Logging.getTag: the library's prefix, cut to the 23 characters older Androids allow. */
    public static String o(String tag) {
        String fullTag = "TRuntime.".concat(tag);
        if (Build.VERSION.SDK_INT < 26 && fullTag.length() > 23) {
            return fullTag.substring(0, 23);
        }
        return fullTag;
    }
}
