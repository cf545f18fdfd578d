/*
 * LRU cache whose mode is fixed by the constructor. Type 0 is built with a size budget: it weighs
 * each Resource by getSize (null counts as 1) and passes evicted resources to the owner as an
 * Engine. Type 1 is built for a ModelCache, holds up to 500 entries counted as 1 each, and puts
 * evicted ModelKeys back into ModelKey.queue.
 */
package app.cache;

import com.bumptech.glide.load.engine.Engine;
import com.bumptech.glide.load.engine.cache.MemoryCache;

import com.bumptech.glide.load.engine.Resource;

import java.util.ArrayDeque;

import com.bumptech.glide.load.Key;

import com.bumptech.glide.util.LruCache;

import model.ModelKey;

import com.bumptech.glide.load.model.ModelCache;

public final class LruSizeCache extends LruCache {
    public final int type;
    /**
     * The long constructor leaves this null, and in type 0 the eviction callback is then skipped.
     */
    public Object owner;
    public LruSizeCache(ModelCache owner) {
        super(500);
        this.type = 1;
        this.owner = owner;
    }
    public LruSizeCache(long cacheSize) {
        super(cacheSize);
        this.type = 0;
    }
    @Override
    public final int getSize(Object item) {
        Resource value;
        int result;
        int type = this.type;
        switch (type) {
            case 0:
                value = (Resource)item;
                if (value != null) {
                    result = value.getSize();
                } else {
                    result = 1;
                }
                return result;
            default:
                return 1;
        }
    }
    @Override
    public final void onItemEvicted(Object key, Object value) {
        Key k;
        ModelKey modelKey;
        int type = this.type;
        switch (type) {
            case 0:
                k = (Key)key;
                Resource v = (Resource)value;
                MemoryCache.ResourceRemovedListener listener = (MemoryCache.ResourceRemovedListener)this.owner;
                if ((listener != null) && (v != null)) {
                    // Owner must be an Engine in type 0 mode, or this cast throws.
                    Engine load = (Engine)listener;
                    load.onResourceRemoved(v);
                }
                break;
            default:
                modelKey = (ModelKey)key;
                // Return the evicted key to the shared pool for reuse
                ArrayDeque que = ModelKey.queue;
                // Locked because the queue is a static pool shared by all users of ModelKey.
                synchronized (que) {
                    que.offer(modelKey);
                }
        }
    }
}
