package com.renmerio.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.picker.ImageLoadListener;
import app.picker.ItemClickListener;
import app.picker.ThemeViewHolder;

import a0.c_2;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.fingerprint.animation.theme.app.lock.R;
import com.renmerio.model.ThemesModel;
import com.renmerio.ui.favorites.FavoritesActivity;
import com.renmerio.utils.AppUtils;

import ib.p_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Badges here are looked up by theme id in ThemesAdapter's lists, not by adapter position, so a
 * badge follows its item when the list order changes.
 */
public final class FavoritesAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final ArrayList<ThemesModel> themes = new ArrayList();
    public long lastClickTime = 0L;

    public ib.a_2 placeholderRequest;
    public ib.a_2 thumbnailRequest;
    public p_2 itemListener;
    public p_2 favoriteListener;


    public FavoritesAdapter(FavoritesActivity context) {
        Intrinsics.p(context, "context");
        this.context = context;
    }

    @Override
    public final int getItemCount() {
        return themes.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ThemeViewHolder themeViewHolder = (ThemeViewHolder) holder;
        Intrinsics.p(themeViewHolder, "holder");
        // The local themes is the single model at this position, while this.themes is the whole
        // list.
        ThemesModel themes = (ThemesModel) this.themes.get(position);
        ImageView down_btn = themeViewHolder.downloadIcon;
        AppUtils.gone(down_btn);
        ImageView premium = themeViewHolder.premiumIcon;
        premium.setImageResource(themes.imgPremium);
        ImageView favorites = themeViewHolder.favoritesIcon;
        // A full bind always sets the favourite drawable. Only the payload bind below chooses by
        // isFavorites.
        favorites.setImageResource(R.drawable.ic_favourite);

        // Free is checked first. An id found in no list keeps whatever premium background the
        // recycled view had.
        if (ThemesAdapter.freeThemeIds.contains(themes.id)) {
            AppUtils.gone(premium);
            premium.setBackground(null);
        } else if (ThemesAdapter.adThemeIds.contains(themes.id)) {
            AppUtils.visible(premium);
            premium.setBackground(null);
        } else if (ThemesAdapter.premiumThemeIds.contains(themes.id)) {
            AppUtils.visible(premium);
            premium.setBackground(c_2.b(premium.getContext(), R.drawable.rounded_premium));
        }

        ((RequestBuilder) Glide.e(context).c(themes.anim).c()).x(themeViewHolder.animIcon);

        // Progress is shown and every icon, including animIcon, is hidden on each full bind. This
        // happens after the animIcon load above has been started.
        AppUtils.visible(themeViewHolder.progressBar);
        AppUtils.invisible(themeViewHolder.downloadIcon);
        AppUtils.invisible(themeViewHolder.premiumIcon);
        AppUtils.invisible(themeViewHolder.favoritesIcon);
        AppUtils.invisible(themeViewHolder.animIcon);


        // The listener gets this adapter, the position and 1, whereas the wallpaper adapter passes
        // 0.
        Glide.c(context)
                .b(context)
                .c(themes.imgDetail)
                .u(new RequestOptions().b())
                .z(new ImageLoadListener(themeViewHolder,this,position,1))
                .x(themeViewHolder.detailIcon);

        // The click listener holds the model and the position as they were at bind time.
        favorites.setOnClickListener(new ItemClickListener(this, themes, position, 0));

        FavoritesAdapter$onBindViewHolder$6 cardAction = new FavoritesAdapter$onBindViewHolder$6(this,position,themes);
        AppUtils.setClickListener(themeViewHolder.cardView,cardAction);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.p(parent, "parent");
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_themes, parent, false);
        Intrinsics.o(view, "itemView");
        return new ThemeViewHolder(view);
    }

    /**
     * A non-empty payload list only updates the favourite icon and ignores any payload other than
     * PAYLOAD_FAVORITE, and no images are reloaded. An empty list falls back to super, which in
     * RecyclerView performs the full two-argument bind.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
        ThemeViewHolder themeViewHolder = (ThemeViewHolder) holder;
        Intrinsics.p(themeViewHolder, "holder");
        Intrinsics.p(payloads, "payloads");

        if (!((Collection) payloads).isEmpty()) {
            ThemesModel currentItem = (ThemesModel) this.themes.get(position);

            for (Object payload : payloads) {
                if (Intrinsics.a(payload, "PAYLOAD_FAVORITE")) {
                    if (currentItem.isFavorites) {
                        ImageView favorites = themeViewHolder.favoritesIcon;
                        favorites.setImageResource(R.drawable.ic_favourite);
                    } else {
                        ImageView favorites = themeViewHolder.favoritesIcon;
                        favorites.setImageResource(R.drawable.ic_un_favorites);
                    }
                }
            }
        } else {
            super.onBindViewHolder(themeViewHolder, position, payloads);
        }
    }
}
