/*
 * Binds WallpaperModel items to item_wallpaper cards. Each bind picks the premium badge, starts
 * Glide loads of anim and imgDetail with a WallpaperImageLoadListener, hides the icons behind a
 * progress bar, and wires a SelectWallpaperItemClick. MainActivity.currentScreen decides whether
 * the badge comes from WallpaperUnlockState's static position lists or from
 * AnimationUnlockState's. The constructor applies the stored VIP lists to both sets. Because those
 * lists are static, this adapter, AnimationUnlockState and any other reader share a single copy.
 */
package com.renmerio.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.fingerprint.animation.theme.app.lock.R;
import com.renmerio.MainActivity;
import com.renmerio.model.WallpaperModel;
import com.renmerio.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.picker.WallpaperImageLoadListener;
import app.picker.WallpaperViewHolder;

public final class WallpaperAdapter extends RecyclerView.Adapter {
    public final Context context;
    /**
     * Holds the list passed to the constructor by reference, so changes the caller makes to it
     * appear here.
     */
    public List<WallpaperModel> items;
    public Function2 clickHandler;
    public Function0 longClickHandler;
    public Function0 touchHandler;
    /**
     * These are Kotlin function types, so a Java implementation must return Unit.INSTANCE.
     */
    public Function1<? super WallpaperModel, Unit> onWallpaperClick;
    public Function1<? super WallpaperModel, Unit> onUnlockClick;
    public Function1<? super WallpaperModel, Unit> onWatchVideoClick;

    /**
     * Applies the stored VIP lists to static lists that every adapter instance shares. Each listed
     * value moves into a free list and out of the other two. Each construction appends the values
     * to WallpaperUnlockState.freeWallpaperIds again, so duplicates build up there; the contains
     * checks below are not affected by them.
     */
    public WallpaperAdapter(Context context, ArrayList combineList) {
        this.context = context;
        this.items = combineList;
        List wallpaperVipList = AppUtils.getList(context, "list_wallpaper_vip");
        WallpaperUnlockState.freeWallpaperIds.addAll(wallpaperVipList);
        WallpaperUnlockState.adWallpaperIds.removeAll(wallpaperVipList);
        WallpaperUnlockState.premiumWallpaperIds.removeAll(wallpaperVipList);
        // The animation VIP positions are applied here too, because binding reads
        // AnimationUnlockState's lists whenever currentScreen is neither of the two names checked
        // there.
        List animationVipList = AppUtils.getList(context, "list_animation_vip");
        AnimationUnlockState.freePositions.addAll(animationVipList);
        AnimationUnlockState.lockedPositions.removeAll(animationVipList);
        AnimationUnlockState.premiumPositions.removeAll(animationVipList);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        WallpaperViewHolder holder = (WallpaperViewHolder) viewHolder;
        WallpaperModel item = (WallpaperModel) items.get(position);
        AppUtils.gone(holder.downloadIcon);
        holder.premiumIcon.setImageResource(item.imgPremium);
        // The lock lists used for the premium badge depend on the screen that is open
        if (!Objects.equals(MainActivity.currentScreen, "edit_finger_anim_activity") && !Objects.equals(MainActivity.currentScreen, "animation_fragment")) {
            // This branch runs when currentScreen matches neither name, including when it is null,
            // since Objects.equals treats null as equal to neither.
            if (AnimationUnlockState.freePositions.contains(holder.getPosition())) {
                AppUtils.gone(holder.premiumIcon);
                holder.premiumIcon.setBackground(null);
            } else if (AnimationUnlockState.lockedPositions.contains(holder.getPosition())) {
                AppUtils.visible(holder.premiumIcon);
                holder.premiumIcon.setBackground(null);
            } else if (AnimationUnlockState.premiumPositions.contains(holder.getPosition())) {
                AppUtils.visible(holder.premiumIcon);
                holder.premiumIcon.setBackground(ContextCompat.getDrawable(holder.premiumIcon.getContext(), R.drawable.rounded_premium));
            }
        } else if (WallpaperUnlockState.freeWallpaperIds.contains(holder.getPosition())) {
            AppUtils.gone(holder.premiumIcon);
            holder.premiumIcon.setBackground(null);
        } else if (WallpaperUnlockState.adWallpaperIds.contains(holder.getPosition())) {
            AppUtils.visible(holder.premiumIcon);
            holder.premiumIcon.setBackground(null);
        } else if (WallpaperUnlockState.premiumWallpaperIds.contains(holder.getPosition())) {
            AppUtils.visible(holder.premiumIcon);
            holder.premiumIcon.setBackground(ContextCompat.getDrawable(holder.premiumIcon.getContext(), R.drawable.rounded_premium));
        }

        Glide.with(context).load(item.anim).fitCenter().into(holder.animIcon);
        // Glide clears an earlier request on a view when a new request targets it. This load, with
        // its listener, therefore replaces the one above for animIcon.
        Glide.with(context).load(item.anim).fitCenter().apply(new RequestOptions()).listener(new WallpaperImageLoadListener(holder, this, position, 0)).into(holder.animIcon);
        // These calls override the badge visibility picked above and hide the anim image. The
        // badge keeps the image and background set earlier.
        AppUtils.visible(holder.progressBar);
        AppUtils.invisible(holder.animIcon);
        AppUtils.invisible(holder.downloadIcon);
        AppUtils.invisible(holder.premiumIcon);

        // The detail image loads into detailIcon with centerCrop. It gets its own listener for the
        // same holder, adapter and position.
        Glide.with(context).load(item.imgDetail).centerCrop().apply(new RequestOptions()).listener(new WallpaperImageLoadListener(holder, this, position, 1)).into(holder.detailIcon);
        // A tap anywhere on the card goes to SelectWallpaperItemClick with this adapter, the bound
        // position and the holder. None of the public click fields are passed to it.
        AppUtils.setOnClick(holder.itemView, new SelectWallpaperItemClick(this, position, holder));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view is inflated without attaching, because RecyclerView attaches it. Every viewType
        // gets the same layout.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_wallpaper, parent, false);
        return new WallpaperViewHolder(itemView);
    }
}
