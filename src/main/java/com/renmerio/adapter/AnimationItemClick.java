package com.renmerio.adapter;

import android.content.Context;
import android.view.View;

import com.facebook.internal.i_2;
import com.renmerio.model.AnimationsModel;

import app.picker.AnimationViewHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Click on an animation cell: online and loaded goes to itemListener, online but still loading to
 * placeholderRequest, offline to thumbnailRequest.
 */
public final class AnimationItemClick implements Function1<View, Unit> {
    public final WallpaperUnlockState adapter;
    public final int position;
    public final AnimationViewHolder holder;

    public AnimationItemClick(WallpaperUnlockState adapter, int position, AnimationViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public Unit invoke(View view) {
        Context context = adapter.context;
        if (i_2.F(context) && i_2.D(context)) {
            AnimationsModel item = (AnimationsModel) adapter.models.get(position);
            if (item.favorite) {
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
