/*
 * One Glide request listener shared by four kinds of list. The type chosen at construction decides
 * which adapter and view holder the loosely typed fields are cast to. When an image is ready,
 * onFinish marks the model at position as downloaded and moves the holder's icons from the
 * downloading state to the loaded state. On failure only the progress bar is shown. Both callbacks
 * return false, so Glide still sets the result on the target.
 */
package app.picker;

import android.graphics.drawable.Drawable;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.renmerio.adapter.WallpaperUnlockState;
import com.renmerio.adapter.FavoritesAdapter;
import com.renmerio.adapter.ThemesAdapter;
import com.renmerio.adapter.AnimationUnlockState;
import com.renmerio.model.AnimationsModel;
import com.renmerio.model.ThemesModel;
import com.renmerio.model.WallpaperModel;
import com.renmerio.utils.AppUtils;

public final class ImageLoadListener implements RequestListener<Drawable> {

    /**
     * Each type pairs with one holder: 0 with AnimationViewHolder, 1 with ThemeViewHolder, 2 with
     * ThemeListViewHolder, and any other value with WallpaperPreviewViewHolder.
     */
    public final int type;
    public final RecyclerView.ViewHolder holder;
    /**
     * Typed loosely so that one class serves every list. Each branch casts it, so the caller must
     * pass the adapter that matches type, or a ClassCastException is thrown when a callback runs.
     */
    public final RecyclerView.Adapter adapter;
    public final int position;

    /**
     * The arguments come in the order holder, adapter, position, type. For example, (themeHolder,
     * themesAdapter, 3, 2) later marks item 3 of ThemesAdapter.items as downloaded and updates
     * that ThemeListViewHolder.
     */
    public ImageLoadListener(RecyclerView.ViewHolder viewHolder, RecyclerView.Adapter adapter, int i, int type) {
        this.type = type;
        this.holder = viewHolder;
        this.adapter = adapter;
        this.position = i;
    }

    // Marks the item as loaded and updates the holder's icons.
    public final void onFinish() {
        // type 0 sets downloaded on an AnimationsModel, 1 and 2 on a ThemesModel, and every other
        // value takes the wallpaper branch.
        switch (this.type) {
            case 0:
                ((AnimationsModel) ((AnimationUnlockState) this.adapter).models.get(this.position)).isDownloaded = true;
                AnimationViewHolder animationViewHolder = (AnimationViewHolder) this.holder;
                AppUtils.hide(animationViewHolder.progressBar);
                AppUtils.hide(animationViewHolder.downloadIcon);
                AppUtils.show(animationViewHolder.premiumIcon);
                break;
            case 1:
                ((ThemesModel) ((FavoritesAdapter) this.adapter).themes.get(this.position)).isDownloaded = true;
                ThemeViewHolder themeViewHolder = (ThemeViewHolder) this.holder;
                AppUtils.hide(themeViewHolder.progressBar);
                AppUtils.hide(themeViewHolder.downloadIcon);
                AppUtils.show(themeViewHolder.premiumIcon);
                AppUtils.show(themeViewHolder.favoritesIcon);
                AppUtils.show(themeViewHolder.animIcon);
                break;
            case 2:
                ((ThemesModel) ((ThemesAdapter) this.adapter).items.get(this.position)).isDownloaded = true;
                ThemeListViewHolder themeListViewHolder = (ThemeListViewHolder) this.holder;
                AppUtils.hide(themeListViewHolder.progressBar);
                AppUtils.hide(themeListViewHolder.downloadIcon);
                AppUtils.show(themeListViewHolder.premiumIcon);
                AppUtils.show(themeListViewHolder.favoritesIcon);
                AppUtils.show(themeListViewHolder.animIcon);
                break;
            default:
                ((WallpaperModel) ((WallpaperUnlockState) this.adapter).items.get(this.position)).isDownloaded = true;
                WallpaperPreviewViewHolder wallpaperPreviewViewHolder = (WallpaperPreviewViewHolder) this.holder;
                AppUtils.hide(wallpaperPreviewViewHolder.progressBar);
                AppUtils.hide(wallpaperPreviewViewHolder.downloadIcon);
                AppUtils.show(wallpaperPreviewViewHolder.premiumIcon);
                AppUtils.show(wallpaperPreviewViewHolder.animIcon);
                break;
        }
    }

    // Called when the image failed to load.
    @Override // com.bumptech.glide.request.RequestListener
    public final boolean onLoadFailed(GlideException glideException, Object model, Target<Drawable> target, boolean isFirstResource) {
        ProgressBar progressBar;
        switch (this.type) {
            case 0:
                // Only the animation branch prints the failure's stack trace. The null check is
                // needed because Glide may pass no exception.
                if (glideException != null) glideException.printStackTrace();
                progressBar = ((AnimationViewHolder) this.holder).progressBar;
                AppUtils.show(progressBar);
                break;
            case 1:
                progressBar = ((ThemeViewHolder) this.holder).progressBar;
                AppUtils.show(progressBar);
                break;
            case 2:
                progressBar = ((ThemeListViewHolder) this.holder).progressBar;
                AppUtils.show(progressBar);
                break;
            default:
                progressBar = ((WallpaperPreviewViewHolder) this.holder).progressBar;
                AppUtils.show(progressBar);
                break;
        }
        // false lets Glide go on to put the error image, if any, on the target.
        return false;
    }

    @Override // com.bumptech.glide.request.RequestListener
    public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        // Every type runs onFinish whatever the data source, so cached and freshly fetched images
        // both mark the model as downloaded.
        switch (this.type) {
            case 0:
                onFinish();
                break;
            case 1:
                onFinish();
                break;
            case 2:
                onFinish();
                break;
            default:
                onFinish();
                break;
        }
        // false lets Glide go on to put the drawable on the target.
        return false;
    }
}
