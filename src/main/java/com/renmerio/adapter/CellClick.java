package com.renmerio.adapter;

import android.content.Context;
import android.view.View;

import com.facebook.internal.i_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Click on a cell of the themes, favourites, animations or wallpapers list: online with the image
 * loaded it opens the item, online while the image still loads it asks to wait, offline it says
 * there is no network. Each of the three actions may be unset.
 */
public final class CellClick implements Function1<View, Unit> {
    private final Context context;
    private final Object item;
    private final int position;
    private final Function0<Boolean> loaded;
    private final Function2 open;
    private final Function0 loading;
    private final Function0 offline;

    public CellClick(Context context, Object item, int position, Function0<Boolean> loaded, Function2 open, Function0 loading, Function0 offline) {
        this.context = context;
        this.item = item;
        this.position = position;
        this.loaded = loaded;
        this.open = open;
        this.loading = loading;
        this.offline = offline;
    }

    @Override
    public Unit invoke(View view) {
        // Both checks must pass to count as online; if either fails, only the offline action can
        // run.
        if (i_2.F(context) && i_2.D(context)) {
            // loaded is asked only when online, and once per click.
            if (loaded.invoke()) {
                if (open != null) {
                    // open gets the item and the position captured when this listener was created.
                    open.invoke(item, position);
                }
            } else if (loading != null) {
                loading.invoke();
            }
        } else if (offline != null) {
            offline.invoke();
        }
        return Unit.INSTANCE;
    }
}
