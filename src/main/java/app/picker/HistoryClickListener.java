/*
 * Routes a tap on one history list item to one of three adapter callbacks. It reads the state it
 * needs from its HistoryAdapter at click time: the context, the items list, showCheckbox and the
 * callbacks. The item's isSelected flag, which HistoryImageLoadListener sets once the image has
 * loaded, decides between the loaded path and the not-loaded path.
 */
package app.picker;

import android.content.Context;
import android.view.View;

import com.renmerio.model.HistoryThemesModel;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class HistoryClickListener implements View.OnClickListener {
    public final HistoryAdapter adapter;
    public final int position;

    /**
     * The position is stored as given and only used later, as an index into adapter.items at tap
     * time. It must still be in range then, or ArrayList.get throws IndexOutOfBoundsException.
     */
    public HistoryClickListener(HistoryAdapter historyAdapter, int i) {
        this.adapter = historyAdapter;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        HistoryAdapter adapter = this.adapter;
        // Throws at once if the listener was built with a null adapter.
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Context context = adapter.context;

        // Both checks on the context must pass. Otherwise only onOfflineListener runs, whatever
        // the item's state.
        if (com.facebook.internal.i_2.F(context) && com.facebook.internal.i_2.D(context)) {
            ArrayList arrayList = adapter.items;
            int position = this.position;

            // A selected item goes to itemClickListener along with showCheckbox. An unselected one
            // only fires onNotLoadedListener. A null callback is skipped.
            if (((HistoryThemesModel) arrayList.get(position)).isSelected) {
                Function2 function2 = adapter.itemClickListener;
                if (function2 != null) {
                    // isSelected only becomes true in HistoryImageLoadListener.onFinish. A tap
                    // that comes before the image is ready therefore lands on onNotLoadedListener
                    // instead.
                    function2.invoke(arrayList.get(position), adapter.showCheckbox);
                }
            } else {
                Function0 deleteCallback = adapter.onNotLoadedListener;
                if (deleteCallback != null) {
                    deleteCallback.invoke();
                }
            }
        } else {
            Function0 deleteCallback2 = adapter.onOfflineListener;
            if (deleteCallback2 != null) {
                deleteCallback2.invoke();
            }
        }
    }
}
