/*
 * Binds wallpaper models into preview cells whose badge shows whether a wallpaper is free,
 * unlocked by an ad, or premium. The three id lists are static, so every instance shares them.
 * Each construction moves the ids stored under "list_wallpaper_vip" into the free list and out of
 * the other two. Binding then looks up the holder's position in those lists, starts two Glide
 * loads and attaches a CellClick built from the three handler fields.
 */
package com.renmerio.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.facebook.internal.i_2;
import com.fingerprint.animation.theme.app.lock.R;
import com.renmerio.model.WallpaperModel;
import com.renmerio.utils.AppUtils;

import java.util.ArrayList;
import kotlin.collections.CollectionsKt;
import java.util.List;

import app.picker.ImageLoadListener;
import app.picker.WallpaperPreviewViewHolder;

public final class WallpaperUnlockState extends RecyclerView.Adapter {
    public final Context context;
    /**
     * Holds the caller's list itself rather than a copy, so any change to it needs an adapter
     * notification.
     */
    public List items;
    public Function2 clickHandler;
    public Function0 longClickHandler;
    public Function0 touchHandler;

    public static final ArrayList freeWallpaperIds;
    public static final ArrayList adWallpaperIds;
    public static final ArrayList premiumWallpaperIds;

    static {
        // Set once when the class loads; changes made later by constructors stay in place for
        // every instance created afterwards.
        freeWallpaperIds = CollectionsKt.arrayListOf(new Integer[]{0, 1, 2});
        adWallpaperIds = CollectionsKt.arrayListOf(new Integer[]{3, 4, 7, 8, 9, 12, 13, 16, 17, 20, 21, 25, 26, 27, 30, 31, 35, 36, 39, 40, 44, 45, 46, 49, 50, 53, 54, 57, 58, 62, 63, 67, 68, 69, 73, 74, 75, 78, 79, 81, 82, 86, 87, 90, 91, 94, 95, 96});
        premiumWallpaperIds = CollectionsKt.arrayListOf(new Integer[]{5, 6, 10, 11, 14, 15, 18, 19, 22, 23, 24, 28, 29, 32, 33, 34, 37, 38, 41, 42, 43, 47, 48, 51, 52, 55, 56, 59, 60, 61, 64, 65, 66, 70, 71, 72, 76, 77, 80, 83, 84, 85, 88, 89, 92, 93, 97, 98});
    }

    public WallpaperUnlockState(Context context, ArrayList combineList) {
        this.context = context;
        this.items = combineList;
        List wallpaperVipList = AppUtils.getList(context, "list_wallpaper_vip");
        // Appends every time an adapter is built, so the free list can hold repeats; contains
        // checks give the same answer either way.
        freeWallpaperIds.addAll(wallpaperVipList);
        adWallpaperIds.removeAll(wallpaperVipList);
        premiumWallpaperIds.removeAll(wallpaperVipList);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        WallpaperPreviewViewHolder holder = (WallpaperPreviewViewHolder) viewHolder;
        WallpaperModel item = (WallpaperModel) items.get(position);
        AppUtils.gone(holder.downloadIcon);
        holder.premiumIcon.setImageResource(item.imgPremium);
        // Looks up the holder's position rather than a field of the item, so these ids are list
        // indexes; the first matching list wins.
        if (freeWallpaperIds.contains(holder.getPosition())) {
            AppUtils.gone(holder.premiumIcon);
            holder.premiumIcon.setBackground(null);
        } else if (adWallpaperIds.contains(holder.getPosition())) {
            AppUtils.visible(holder.premiumIcon);
            holder.premiumIcon.setBackground(null);
        } else if (premiumWallpaperIds.contains(holder.getPosition())) {
            AppUtils.visible(holder.premiumIcon);
            holder.premiumIcon.setBackground(ContextCompat.getDrawable(holder.premiumIcon.getContext(), R.drawable.rounded_premium));
        }
        Glide.with(context).load(item.anim).fitCenter().into(holder.animIcon);
        AppUtils.visible(holder.progressBar);
        AppUtils.invisible(holder.animIcon);
        AppUtils.invisible(holder.downloadIcon);
        // The icons stay hidden and the progress bar stays shown while the detail image loads;
        // that load's listener gets mode 3.
        AppUtils.invisible(holder.premiumIcon);


        Glide.with(context).load(item.imgDetail).centerCrop().apply(new RequestOptions()).listener(new ImageLoadListener(holder, this, position, 3)).into(holder.detailIcon);

        // The isDownloaded lambda is evaluated on each click, while the handlers used are the ones
        // held at bind time.
        AppUtils.setOnClick(holder.itemView, new CellClick(context, item, position, () -> item.isDownloaded, clickHandler, longClickHandler, touchHandler));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_wallpaper, parent, false);
        return new WallpaperPreviewViewHolder(itemView);
    }
}
