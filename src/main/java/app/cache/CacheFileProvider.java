package app.cache;

import engine.CacheWriter;

import java.io.File;

import key.CacheKey;

/**
 * Resolves cache entries by CacheKey, either through a CacheWriter or as a File.
 */
public interface CacheFileProvider {
    void fetchFromCache(CacheKey key, CacheWriter writer);
    File getCacheFile(CacheKey key);
}
