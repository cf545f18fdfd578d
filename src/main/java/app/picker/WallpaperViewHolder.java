/*
 * Holds the child views of one wallpaper list item. WallpaperImageLoadListener is built with this
 * holder. When the item's image is ready it hides the progress bar and download icon and shows the
 * premium and animation icons; when loading fails it shows the progress bar.
 */
package app.picker;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.fingerprint.animation.theme.app.lock.R;

import kotlin.jvm.internal.Intrinsics;

public final class WallpaperViewHolder extends RecyclerView.ViewHolder {
    public final ImageView detailIcon;
    public final ImageView downloadIcon;
    public final ImageView premiumIcon;
    public final ImageView animIcon;
    public final ProgressBar progressBar;

    /**
     * Every lookup is null-checked by the Kotlin runtime and then cast. The item layout must
     * therefore hold each id with the matching view class, or the holder throws as soon as it is
     * created.
     */
    public WallpaperViewHolder(View view) {
        super(view);

        View findViewById = view.findViewById(R.id.img_detail);
        Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.img_detail)");
        this.detailIcon = (ImageView) findViewById;

        View findViewById2 = view.findViewById(R.id.img_download);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "itemView.findViewById(R.id.img_download)");
        this.downloadIcon = (ImageView) findViewById2;

        View findViewById3 = view.findViewById(R.id.img_premium);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "itemView.findViewById(R.id.img_premium)");
        this.premiumIcon = (ImageView) findViewById3;

        View findViewById4 = view.findViewById(R.id.img_anim);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "itemView.findViewById(R.id.img_anim)");
        this.animIcon = (ImageView) findViewById4;

        View findViewById5 = view.findViewById(R.id.progress);
        Intrinsics.checkNotNullExpressionValue(findViewById5, "itemView.findViewById(R.id.progress)");
        this.progressBar = (ProgressBar) findViewById5;
    }
}
