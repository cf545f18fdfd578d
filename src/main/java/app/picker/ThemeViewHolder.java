/*
 * Holds the child views of one item in the favorites theme list so they are looked up only once.
 * ImageLoadListener with type 1 pairs this holder with a FavoritesAdapter. When the image is ready
 * it hides the progress bar and download icon and shows the premium, favorites and animation
 * icons. On failure only the progress bar is made visible.
 */
package app.picker;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.fingerprint.animation.theme.app.lock.R;
import com.google.android.material.card.MaterialCardView;

import kotlin.jvm.internal.Intrinsics;

public final class ThemeViewHolder extends RecyclerView.ViewHolder {
    public final ImageView detailIcon;
    public final ImageView favoritesIcon;
    public final ImageView downloadIcon;
    public final ImageView premiumIcon;
    public final ImageView animIcon;
    public final ProgressBar progressBar;
    public final MaterialCardView cardView;

    /**
     * Each lookup is null-checked by the Kotlin runtime and then cast. The favorites item layout
     * must hold every id looked up here with the matching view class, or creating the holder
     * throws instead of failing later during binding. This holds for each view in the layout,
     * including those whose reference is not kept.
     */
    public ThemeViewHolder(View view) {
        super(view);

        View findViewById = view.findViewById(R.id.img_blur);
        Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.img_blur)");
        ImageView blurIcon = (ImageView) findViewById;

        View findViewById2 = view.findViewById(R.id.img_detail);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "itemView.findViewById(R.id.img_detail)");
        this.detailIcon = (ImageView) findViewById2;

        View findViewById3 = view.findViewById(R.id.img_favorites);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "itemView.findViewById(R.id.img_favorites)");
        this.favoritesIcon = (ImageView) findViewById3;

        View findViewById4 = view.findViewById(R.id.img_download);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "itemView.findViewById(R.id.img_download)");
        this.downloadIcon = (ImageView) findViewById4;

        View findViewById5 = view.findViewById(R.id.img_premium);
        Intrinsics.checkNotNullExpressionValue(findViewById5, "itemView.findViewById(R.id.img_premium)");
        this.premiumIcon = (ImageView) findViewById5;

        View findViewById6 = view.findViewById(R.id.img_anim);
        Intrinsics.checkNotNullExpressionValue(findViewById6, "itemView.findViewById(R.id.img_anim)");
        this.animIcon = (ImageView) findViewById6;

        // The progress bar is the one view both Glide outcomes change: it is hidden once the image
        // is ready and shown when loading fails.
        View findViewById7 = view.findViewById(R.id.progress);
        Intrinsics.checkNotNullExpressionValue(findViewById7, "itemView.findViewById(R.id.progress)");
        this.progressBar = (ProgressBar) findViewById7;

        // Casting to MaterialCardView requires that exact view class under the cardview id in this
        // layout.
        View findViewById8 = view.findViewById(R.id.cardview);
        Intrinsics.checkNotNullExpressionValue(findViewById8, "itemView.findViewById(R.id.cardview)");
        this.cardView = (MaterialCardView) findViewById8;
    }
}
