/*
 * Shows ThemesModel items as item_themes cards. The theme's id picks each card's premium badge,
 * and isFavorites picks its heart icon. Three static id lists, shared by all instances, hold the
 * three-way split. The constructor moves stored VIP ids into the free list, and updateThemeConfig
 * replaces all three lists. A full bind sets the badge and heart, loads anim and imgDetail with
 * Glide, hides the icons behind the progress bar, and wires the card and heart clicks. A bind that
 * carries the favorite payload only refreshes the heart.
 */
package com.renmerio.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.collections.CollectionsKt;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.facebook.internal.i_2;
import com.fingerprint.animation.theme.app.lock.R;
import com.renmerio.model.ThemesModel;
import com.renmerio.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.picker.ItemClickListener;
import app.picker.ImageLoadListener;
import app.picker.ThemeListViewHolder;

public final class ThemesAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final ArrayList items;
    /**
     * Takes the theme, then its position, as built by setOnItemClickListener. Each card's
     * CellClick receives whatever value this field holds when that card is bound.
     */
    public Function2 clickHandler;
    public Function0 longClickHandler;
    public Function0 touchHandler;
    public Function1 eventHandler;
    public OnItemEventHandlerPremiumUsers premiumListener;
    public OnItemEventHandler allListener;
    public OnItemEventHandler downloadListener;

    /**
     * These lists are static, so a change made by any instance or by updateThemeConfig is seen by
     * every ThemesAdapter.
     */
    public static final ArrayList<Integer> freeThemeIds;
    public static final ArrayList<Integer> adThemeIds;
    public static final ArrayList<Integer> premiumThemeIds;

    static {
        freeThemeIds = CollectionsKt.arrayListOf(new Integer[]{0, 1, 2});
        // When the class loads, each id from 0 to 98 is in exactly one list. For example, 82 is in
        // this list and 83 is in the premium list. Ids above 98 are in none.
        adThemeIds = CollectionsKt.arrayListOf(new Integer[]{3, 4, 7, 8, 9, 12, 13, 16, 17, 20, 21, 25, 26, 27, 30, 31, 35, 36, 39, 40, 44, 45, 46, 49, 50, 53, 54, 57, 58, 62, 63, 67, 68, 69, 73, 74, 75, 78, 79, 81, 82, 86, 87, 90, 91, 94, 95, 96});
        premiumThemeIds = CollectionsKt.arrayListOf(new Integer[]{5, 6, 10, 11, 14, 15, 18, 19, 22, 23, 24, 28, 29, 32, 33, 34, 37, 38, 41, 42, 43, 47, 48, 51, 52, 55, 56, 59, 60, 61, 64, 65, 66, 70, 71, 72, 76, 77, 80, 83, 84, 85, 88, 89, 92, 93, 97, 98});
    }

    public ThemesAdapter(Context context) {
        this.context = context;
        // items starts empty and the field is final, so callers must fill and change this same
        // list object. getItemCount returns 0 until they do.
        this.items = new ArrayList();
        List themeVipList = AppUtils.getList(context, "list_theme_vip");
        // Each new adapter appends the stored VIP ids to the free list again. Removing them from
        // the other two lists means a VIP id can only reach the free branch in binding.
        freeThemeIds.addAll(themeVipList);
        adThemeIds.removeAll(themeVipList);
        premiumThemeIds.removeAll(themeVipList);
    }

    /**
     * Card taps go to the listener with the position first, then the theme.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        // Function2 is a Kotlin type, so the lambda must return Unit.INSTANCE. The cast throws
        // ClassCastException if the second argument is not an Integer. Cards bound before this
        // call keep the handler they were given.
        clickHandler = (item, position) -> {
            listener.onItemSelected((Integer) position, item);
            return Unit.INSTANCE;
        };
    }

    /**
     * Kept for a premium badge action; no view of the card calls it.
     */
    public void setOnItemClickListenerPremium(OnItemEventHandlerPremiumUsers listener) {
        premiumListener = listener;
    }

    /**
     * Kept for a whole-card action; no view of the card calls it.
     */
    public void setOnItemClickListenerAll(OnItemEventHandler listener) {
        allListener = listener;
    }

    /**
     * Kept for the download icon, which the card never shows.
     */
    public void setOnItemClickListenerDownload(OnItemEventHandler listener) {
        downloadListener = listener;
    }

    /**
     * Replaces the lock lists: the ids in freeIds are free, in oneAdIds need one rewarded ad and in
     * twoAdIds two.
     */
    public void updateThemeConfig(List<Integer> freeIds, List<Integer> oneAdIds, List<Integer> twoAdIds) {
        // Each list is cleared and refilled, so VIP ids added by the constructor stay free only if
        // freeIds contains them. Cards already bound keep their old badge until they are bound
        // again.
        freeThemeIds.clear();
        freeThemeIds.addAll(freeIds);
        adThemeIds.clear();
        adThemeIds.addAll(oneAdIds);
        premiumThemeIds.clear();
        premiumThemeIds.addAll(twoAdIds);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position, List payload) {
        ThemeListViewHolder holder = (ThemeListViewHolder) viewHolder;
        // A non-empty payload means a partial update. Only PAYLOAD_FAVORITE entries act, redrawing
        // the heart from isFavorites, and other entries are ignored without a full rebind. With an
        // empty payload, RecyclerView.Adapter's default calls the two-argument bind below.
        if (!payload.isEmpty()) {
            ThemesModel item = (ThemesModel) items.get(position);
            for (Object payloadItem : payload) {
                if (Objects.equals(payloadItem, "PAYLOAD_FAVORITE")) {
                    if (item.isFavorites) {
                        holder.favoritesIcon.setImageResource(R.drawable.ic_favourite);
                    } else {
                        holder.favoritesIcon.setImageResource(R.drawable.ic_un_favorites);
                    }
                }
            }
        } else {
            super.onBindViewHolder(holder, position, payload);
        }
    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ThemeListViewHolder holder = (ThemeListViewHolder) viewHolder;
        ThemesModel item = (ThemesModel) items.get(position);
        AppUtils.gone(holder.downloadIcon);
        holder.premiumIcon.setImageResource(item.imgPremium);
        // The badge is chosen by item.id, not by position. An id in none of the lists keeps the
        // badge visibility and background from the recycled view.
        if (freeThemeIds.contains(item.id)) {
            AppUtils.gone(holder.premiumIcon);
            holder.premiumIcon.setBackground(null);
        } else if (adThemeIds.contains(item.id)) {
            AppUtils.visible(holder.premiumIcon);
            holder.premiumIcon.setBackground(null);
        } else if (premiumThemeIds.contains(item.id)) {
            AppUtils.visible(holder.premiumIcon);
            holder.premiumIcon.setBackground(ContextCompat.getDrawable(holder.premiumIcon.getContext(), R.drawable.rounded_premium));
        }
        if (item.isFavorites) {
            holder.favoritesIcon.setImageResource(R.drawable.ic_favourite);
        } else {
            holder.favoritesIcon.setImageResource(R.drawable.ic_un_favorites);
        }
        // anim goes into animIcon with fitCenter and no listener. Only the imgDetail load below
        // carries an ImageLoadListener.
        Glide.with(context).load(item.anim).fitCenter().into(holder.animIcon);


        // These calls run after the anim load has started. They hide every icon, including the
        // badge and heart set above, while the progress bar shows.
        AppUtils.visible(holder.progressBar);
        AppUtils.invisible(holder.downloadIcon);
        AppUtils.invisible(holder.premiumIcon);
        AppUtils.invisible(holder.favoritesIcon);
        AppUtils.invisible(holder.animIcon);
        Glide.with(context)
                .load(item.imgDetail)
                .apply(new RequestOptions().centerCrop())
                .listener(new ImageLoadListener(holder, this, position, 2))
                .into(holder.detailIcon);



        // Downloaded state is read lazily through the supplier. The three handlers are taken as
        // they stand at bind time.
        AppUtils.setOnClick(holder.cardView, new CellClick(context, item, position, () -> item.isDownloaded, clickHandler, longClickHandler, touchHandler));
        // A tap on the heart goes to an ItemClickListener that holds this adapter, the theme and
        // its position.
        holder.favoritesIcon.setOnClickListener(new ItemClickListener(this, item, position, 2));
    }



    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view is inflated without attaching, because RecyclerView attaches it. viewType is
        // ignored, so all cards share one layout.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_themes, parent, false);
        return new ThemeListViewHolder(itemView);
    }
}
