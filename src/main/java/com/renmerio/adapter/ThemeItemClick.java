package com.renmerio.adapter;

import android.content.Context;
import android.view.View;

import com.facebook.internal.i_2;
import com.renmerio.model.ThemesModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Click on a theme card: online and loaded goes to clickHandler, online but still loading to
 * longClickHandler, offline to touchHandler.
 */
public final class ThemeItemClick implements Function1<View, Unit> {
    public final ThemesAdapter adapter;
    public final int position;
    public final ThemesModel item;

    public ThemeItemClick(ThemesAdapter adapter, int position, ThemesModel item) {
        this.adapter = adapter;
        this.position = position;
        this.item = item;
    }

    @Override
    public Unit invoke(View view) {
        Context context = adapter.context;
        if (i_2.F(context) && i_2.D(context)) {
            if (item.isDownloaded) {
                Function2 clickHandler = adapter.clickHandler;
                if (clickHandler != null) {
                    clickHandler.invoke(item, position);
                }
            } else {
                Function0 longClickHandler = adapter.longClickHandler;
                if (longClickHandler != null) {
                    longClickHandler.invoke();
                }
            }
        } else {
            Function0 touchHandler = adapter.touchHandler;
            if (touchHandler != null) {
                touchHandler.invoke();
            }
        }
        return Unit.INSTANCE;
    }
}
