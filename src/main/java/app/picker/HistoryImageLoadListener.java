/*
 * Glide request listener for one history list item, bound to its holder, adapter and position.
 * When the image is ready it flags the item in the adapter's list as selected, hides the progress
 * bar and shows the animation icon. On failure it shows the progress bar. Both callbacks return
 * false, so Glide still applies the result to the target. The type value only picks a switch
 * branch, and in each method every branch takes the same steps.
 */
package app.picker;

import android.graphics.drawable.Drawable;
import android.widget.ProgressBar;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.renmerio.model.HistoryThemesModel;
import com.renmerio.utils.AppUtils;

public final class HistoryImageLoadListener implements RequestListener<Drawable> {

    /**
     * Any value, 0 or otherwise, gives the same behaviour here.
     */
    public final int type;
    public final HistoryViewHolder holder;
    public final HistoryAdapter adapter;
    public final int position;

    /**
     * The holder and position must come from the same bind. onFinish writes to adapter.items at
     * this position and changes this holder's views, so a mismatch would update the wrong row.
     */
    public HistoryImageLoadListener(HistoryViewHolder historyViewHolder, HistoryAdapter historyAdapter, int i, int type) {
        this.type = type;
        this.holder = historyViewHolder;
        this.adapter = historyAdapter;
        this.position = i;
    }

    // Marks the item as loaded and updates the holder's icons.
    public final void onFinish() {
        switch (this.type) {
            case 0:
                ((HistoryThemesModel) this.adapter.items.get(this.position)).isSelected = true;
                HistoryViewHolder historyViewHolder = this.holder;
                AppUtils.hide(historyViewHolder.progressBar);
                AppUtils.show(historyViewHolder.animIcon);
                break;
            default:
                ((HistoryThemesModel) this.adapter.items.get(this.position)).isSelected = true;
                HistoryViewHolder historyViewHolder2 = this.holder;
                AppUtils.hide(historyViewHolder2.progressBar);
                AppUtils.show(historyViewHolder2.animIcon);
                break;
        }
    }

    // Called when the image failed to load.
    @Override // com.bumptech.glide.request.RequestListener
    public final boolean onLoadFailed(GlideException glideException, Object model, Target target, boolean isFirstResource) {
        // On failure isSelected is left untouched, so the item keeps taking the not-loaded path on
        // tap.
        ProgressBar progressBar;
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
        // false lets Glide go on to put the error image, if any, on the target.
        return false;
    }

    @Override // com.bumptech.glide.request.RequestListener
    public final boolean onResourceReady(Drawable resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        // onFinish runs whatever the data source is, so an image served from cache marks the item
        // just as a fresh download does.
        switch (this.type) {
            case 0:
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
