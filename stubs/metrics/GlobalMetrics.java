// Stand-in (compile only) for datatransport's firebase.transport.GlobalMetrics (transport-runtime, not served), under the decompile's placeholder name.
package metrics;

public final class GlobalMetrics {
    public final StorageMetrics storageMetrics;

    public GlobalMetrics(StorageMetrics storageMetrics) {
        this.storageMetrics = storageMetrics;
    }
}
