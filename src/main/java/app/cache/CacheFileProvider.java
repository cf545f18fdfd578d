/*
 * Declares a file lookup by cache key and a call taking a key with a DiskCache writer.
 */
package app.cache;

import com.bumptech.glide.load.engine.cache.DiskCache;

import java.io.File;

import com.bumptech.glide.load.Key;

public interface CacheFileProvider {
    void fetchFromCache(Key key, DiskCache.Writer writer);
    File getCacheFile(Key key);
}
