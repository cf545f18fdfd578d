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
 * Click on a favourite card: online and loaded goes to itemListener, online but still loading to
 * placeholderRequest, offline to thumbnailRequest.
 */
public final class FavoriteItemClick implements Function1<View, Unit> {
    public final FavoritesAdapter adapter;
    public final int position;
    public final ThemesModel item;

    public FavoriteItemClick(FavoritesAdapter adapter, int position, ThemesModel item) {
        this.adapter = adapter;
        this.position = position;
        this.item = item;
    }

    @Override
    public Unit invoke(View view) {
        Context context = adapter.context;
        if (i_2.F(context) && i_2.D(context)) {
            if (item.isDownloaded) {
                Function2 itemListener = adapter.itemListener;
                if (itemListener != null) {
                    itemListener.invoke(item, position);
                }
            } else {
                Function0 placeholderRequest = adapter.placeholderRequest;
                if (placeholderRequest != null) {
                    placeholderRequest.invoke();
                }
            }
        } else {
            Function0 thumbnailRequest = adapter.thumbnailRequest;
            if (thumbnailRequest != null) {
                thumbnailRequest.invoke();
            }
        }
        return Unit.INSTANCE;
    }
}
