// Stand-in (compile only) for datatransport's SynchronizationException (transport-runtime, not served).
package com.google.android.datatransport.runtime.synchronization;

public class SynchronizationException extends RuntimeException {
    public SynchronizationException(String message, Throwable cause) {
        super(message, cause);
    }
}
