/*
 * Holds the child views of one animation list item so they are looked up only once.
 * ImageLoadListener with type 0 casts its holder to this class and uses these fields to switch the
 * item from its loading state to its loaded state.
 */
package app.picker;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.fingerprint.animation.theme.app.lock.R;

import kotlin.jvm.internal.Intrinsics;

public final class AnimationViewHolder extends RecyclerView.ViewHolder {
    public final ImageView downloadIcon;
    public final ImageView premiumIcon;
    public final ImageView animIcon;
    public final ProgressBar progressBar;

    /**
     * Each lookup is null-checked by the Kotlin runtime and then cast. A layout that lacks one of
     * these ids, or uses a different view class under one, throws here when the holder is created
     * instead of later during binding.
     */
    public AnimationViewHolder(View view) {
        super(view);
        View findViewById = view.findViewById(R.id.img_download);
        Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.img_download)");
        this.downloadIcon = (ImageView) findViewById;
        View findViewById2 = view.findViewById(R.id.img_premium);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "itemView.findViewById(R.id.img_premium)");
        this.premiumIcon = (ImageView) findViewById2;
        View findViewById3 = view.findViewById(R.id.img_animation);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "itemView.findViewById(R.id.img_animation)");
        this.animIcon = (ImageView) findViewById3;
        View findViewById4 = view.findViewById(R.id.progress);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "itemView.findViewById(R.id.progress)");
        this.progressBar = (ProgressBar) findViewById4;
    }
}
