/*
 * Glide request listener for one wallpaper list item, bound to a WallpaperViewHolder, its
 * WallpaperAdapter and the item's position. When the image is ready, onFinish sets a flag on the
 * WallpaperModel at that position. It then hides the progress bar and download icon and shows the
 * premium and animation icons. On failure only the progress bar is shown. Both callbacks return
 * false, so Glide still sets the result on the target.
 */
package app.picker;

import android.graphics.drawable.Drawable;
import android.widget.ProgressBar;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.renmerio.adapter.WallpaperAdapter;
import com.renmerio.model.WallpaperModel;
import com.renmerio.utils.AppUtils;

public final class WallpaperImageLoadListener implements RequestListener<Drawable> {

    /**
     * Selects which model flag onFinish sets; the view changes are the same for every value.
     */
    public final int type;
    public final WallpaperViewHolder holder;
    public final WallpaperAdapter adapter;
    public final int position;

    /**
     * The position indexes adapter.items only when the image finishes. It must still be in range
     * then, or ArrayList.get throws.
     */
    public WallpaperImageLoadListener(WallpaperViewHolder wallpaperViewHolder, WallpaperAdapter wallpaperAdapter, int i, int type) {
        this.type = type;
        this.holder = wallpaperViewHolder;
        this.adapter = wallpaperAdapter;
        this.position = i;
    }

    // Marks the item as loaded and updates the holder's icons.
    public final void onFinish() {
        switch (this.type) {
            case 0:
                ((WallpaperModel) this.adapter.items.get(this.position)).isFavorites = true;
                WallpaperViewHolder wallpaperViewHolder = this.holder;
                AppUtils.hide(wallpaperViewHolder.progressBar);
                AppUtils.hide(wallpaperViewHolder.downloadIcon);
                AppUtils.show(wallpaperViewHolder.premiumIcon);
                AppUtils.show(wallpaperViewHolder.animIcon);
                break;
            default:
                ((WallpaperModel) this.adapter.items.get(this.position)).isDownloaded = true;
                WallpaperViewHolder wallpaperViewHolder2 = this.holder;
                AppUtils.hide(wallpaperViewHolder2.progressBar);
                AppUtils.hide(wallpaperViewHolder2.downloadIcon);
                AppUtils.show(wallpaperViewHolder2.premiumIcon);
                AppUtils.show(wallpaperViewHolder2.animIcon);
                break;
        }
    }

    // Called when the image failed to load.
    @Override // com.bumptech.glide.request.RequestListener
    public final boolean onLoadFailed(GlideException glideException, Object model, Target<Drawable> target, boolean isFirstResource) {
        ProgressBar progressBar;
        // On failure no model flag changes, so the item keeps whatever state it had before the
        // load.
        switch (this.type) {
            case 0:
                progressBar = this.holder.progressBar;
                AppUtils.show(progressBar);
                break;
            default:
                progressBar = this.holder.progressBar;
                AppUtils.show(progressBar);
                break;
        }
        // Returning false lets Glide still place the error drawable, if one was set.
        return false;
    }

    @Override // com.bumptech.glide.request.RequestListener
    public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        // onFinish runs for every type and data source, so a cached image updates the item just as
        // a fresh download does.
        switch (this.type) {
            case 0:
                onFinish();
                break;
            default:
                onFinish();
                break;
        }
        // Returning false lets Glide set the drawable on the target as usual.
        return false;
    }
}
