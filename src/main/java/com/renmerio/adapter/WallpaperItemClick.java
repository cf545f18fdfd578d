package com.renmerio.adapter;

import android.content.Context;
import android.view.View;

import com.facebook.internal.i_2;
import com.renmerio.model.WallpaperModel;

import app.picker.WallpaperPreviewViewHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Click on a wallpaper cell of the wallpapers tab: online and loaded goes to clickHandler, online
 * but still loading to longClickHandler, offline to touchHandler.
 */
public final class WallpaperItemClick implements Function1<View, Unit> {
    public final AnimationUnlockState adapter;
    public final int position;
    public final WallpaperPreviewViewHolder holder;

    public WallpaperItemClick(AnimationUnlockState adapter, int position, WallpaperPreviewViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public Unit invoke(View view) {
        Context context = adapter.context;
        if (i_2.F(context) && i_2.D(context)) {
            WallpaperModel item = (WallpaperModel) adapter.items.get(position);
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
