package com.renmerio.adapter;

import android.view.View;

import com.renmerio.MainActivity;
import com.renmerio.model.WallpaperModel;

import java.util.List;
import java.util.Objects;

import app.picker.WallpaperViewHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Click on a cell of the select screen: a free position goes to onWallpaperClick, a one-video
 * position to onUnlockClick, a two-video position to onWatchVideoClick. The lock lists are the
 * ones the badges use for the current screen.
 */
public final class SelectWallpaperItemClick implements Function1<View, Unit> {
    public final WallpaperAdapter adapter;
    public final int position;
    public final WallpaperViewHolder holder;

    public SelectWallpaperItemClick(WallpaperAdapter adapter, int position, WallpaperViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public Unit invoke(View view) {
        // Uses the position captured when the listener was created, not one looked up at click
        // time.
        WallpaperModel item = adapter.items.get(position);
        // Only these two screens use the wallpaper lists; every other screen, including an empty
        // name, uses the animation lists.
        boolean listsWallpapers = Objects.equals(MainActivity.currentScreen, "edit_finger_anim_activity") || Objects.equals(MainActivity.currentScreen, "animation_fragment");
        List free = listsWallpapers ? WallpaperUnlockState.freeWallpaperIds : AnimationUnlockState.freePositions;
        List oneVideo = listsWallpapers ? WallpaperUnlockState.adWallpaperIds : AnimationUnlockState.lockedPositions;
        Function1<? super WallpaperModel, Unit> callback;
        // The free list is checked first, so a position in both lists counts as free.
        if (free.contains(position)) {
            callback = adapter.onWallpaperClick;
        } else if (oneVideo.contains(position)) {
            callback = adapter.onUnlockClick;
        } else {
            // A position in neither list is treated as needing two videos.
            callback = adapter.onWatchVideoClick;
        }
        // An unset callback makes the click do nothing.
        if (callback != null) {
            callback.invoke(item);
        }
        return Unit.INSTANCE;
    }
}
