// Stand-in (compile only) for datatransport's EventStoreConfig (transport-runtime, not served), under the decompile's placeholder name: the storage limits.
package store;

public final class StoreConfig {
    /** The library's defaults: 10 MiB of storage, payloads above 80 KiB stored in chunks. */
    public static final StoreConfig DEFAULT = new StoreConfig(10L * 1024 * 1024, 80 * 1024);

    public final long maxStorageSizeBytes;
    public final int maxBlobSizeBytes;

    public StoreConfig(long maxStorageSizeBytes, int maxBlobSizeBytes) {
        this.maxStorageSizeBytes = maxStorageSizeBytes;
        this.maxBlobSizeBytes = maxBlobSizeBytes;
    }
}
