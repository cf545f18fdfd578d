// Stand-in (compile only) for datatransport's time.Clock (transport-runtime, not served), under the decompile's placeholder name.
package clock;

public interface Clock {
    long getTime();
}
