/*
 * Forwards a long press on a history list item to the adapter's onLongClickListener callback,
 * passing the item model captured when the listener was created.
 */
package app.picker;

import android.view.View;

import com.renmerio.model.HistoryThemesModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class HistoryLongClickListener implements View.OnLongClickListener {
    public final HistoryAdapter adapter;
    public final HistoryThemesModel item;

    /**
     * The model reference itself is kept, not an index, so the callback receives this exact
     * object.
     */
    public HistoryLongClickListener(HistoryAdapter historyAdapter, HistoryThemesModel themesModel) {
        this.adapter = historyAdapter;
        this.item = themesModel;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        HistoryAdapter adapter = this.adapter;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        HistoryThemesModel item = this.item;
        Intrinsics.checkNotNullParameter(item, "$currentItem");
        Function1 viewCallback = adapter.onLongClickListener;
        if (viewCallback != null) {
            viewCallback.invoke(item);
        }
        // Returns true even when no callback is set, so the long press always counts as consumed.
        return true;
    }
}
