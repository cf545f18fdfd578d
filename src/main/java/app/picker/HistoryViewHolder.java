/*
 * Holds the child views of one history list item: its icons, a checkbox and a progress bar.
 * HistoryImageLoadListener receives this holder and, once the item's image loads, hides its
 * progress bar and shows its animation icon; on failure it shows the progress bar instead.
 */
package app.picker;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.fingerprint.animation.theme.app.lock.R;

import kotlin.jvm.internal.Intrinsics;

public final class HistoryViewHolder extends RecyclerView.ViewHolder {
    public final ImageView detailIcon;
    public final ImageView downloadIcon;
    public final ImageView premiumIcon;
    public final ImageView animIcon;
    public final CheckBox checkBox;
    public final ProgressBar progressBar;

    /**
     * Every lookup is null-checked by the Kotlin runtime and then cast. The item layout must
     * therefore contain each of these ids with a matching view class, or construction throws
     * before any binding happens.
     */
    public HistoryViewHolder(View view) {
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

        View findViewById5 = view.findViewById(R.id.checkbox);
        Intrinsics.checkNotNullExpressionValue(findViewById5, "itemView.findViewById(R.id.checkbox)");
        this.checkBox = (CheckBox) findViewById5;

        View findViewById6 = view.findViewById(R.id.progress);
        Intrinsics.checkNotNullExpressionValue(findViewById6, "itemView.findViewById(R.id.progress)");
        this.progressBar = (ProgressBar) findViewById6;
    }
}
