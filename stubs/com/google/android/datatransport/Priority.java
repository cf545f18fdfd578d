// Stand-in (compile only) for datatransport's Priority (transport-api, not served).
package com.google.android.datatransport;

public enum Priority {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
