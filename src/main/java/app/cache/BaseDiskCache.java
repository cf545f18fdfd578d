/*
 * Builds Glide's LRU disk cache in the app cache directory, or in the subdirectory named by the
 * config's second value when it is non-null, and takes the Context from the config's first value.
 */
package app.cache;

import android.content.Context;

import com.bumptech.glide.load.engine.cache.DiskCache;
import com.bumptech.glide.load.engine.cache.DiskLruCacheWrapper;
import holder.ValueHolder;

import java.io.File;

public abstract class BaseDiskCache {
    public final ValueHolder config;
    /**
     * This is 250 MiB, since 250 × 1024 × 1024 = 262,144,000 bytes.
     */
    public final long diskCacheSize = 262144000;
    public BaseDiskCache(ValueHolder config) {
        this.config = config;
    }

    /**
     * Returns null when the app has no cache directory, or when the target is not a directory and
     * mkdirs fails. No Glide cache is made in those cases.
     */
    public final DiskCache createDiskCache() {
        ValueHolder cfg = this.config;
        File cacheDir = ((Context)cfg.first).getCacheDir();
        if (cacheDir != null) {
            String p = (String)cfg.second;
            if (p != null) {
                cacheDir = new File(cacheDir, p);
            }
        } else {
            cacheDir = null;
        }
        if (cacheDir == null) {
            return null;
        } else if (!cacheDir.isDirectory() && !cacheDir.mkdirs()) {
            return null;
        } else {
            return DiskLruCacheWrapper.create(cacheDir, this.diskCacheSize);
        }
    }
}
