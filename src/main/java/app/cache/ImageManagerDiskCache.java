/*
 * Points the base disk cache at the image_manager_disk_cache subdirectory of the app cache.
 */
package app.cache;

import android.content.Context;

import holder.ValueHolder;

public final class ImageManagerDiskCache extends BaseDiskCache {
    public ImageManagerDiskCache(Context c) {
        super(new ValueHolder(21, c, "image_manager_disk_cache"));
    }
}
