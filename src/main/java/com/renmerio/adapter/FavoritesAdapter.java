/*
 * Binds a list of favourite theme models into cards that show a detail image, an animation, a
 * premium badge and a favourite heart. A full bind picks the badge from the static id lists of
 * ThemesAdapter, starts two Glide loads and attaches click handlers built from the callback
 * fields. A partial bind with the favourite payload only swaps the heart icon. Callers fill the
 * themes list and notify the adapter of changes. The callbacks are read at bind time, so assigning
 * them later affects only rows bound afterwards.
 */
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

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.fingerprint.animation.theme.app.lock.R;
import com.renmerio.model.ThemesModel;
import com.renmerio.ui.favorites.FavoritesActivity;
import com.renmerio.utils.AppUtils;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class FavoritesAdapter extends RecyclerView.Adapter {
    public final Context context;
    /**
     * Backing list, empty until callers fill it; its size is the item count, and each position
     * indexes into it.
     */
    public final ArrayList<ThemesModel> themes = new ArrayList();
    public long lastClickTime = 0L;

    /**
     * These callbacks start null and are captured by each CellClick when a row is bound, so a
     * reassignment reaches only rows bound after it.
     */
    public Function0 placeholderRequest;
    public Function0 thumbnailRequest;
    public Function2<? super ThemesModel, ? super Integer, Unit> itemListener;
    public Function2<? super ThemesModel, ? super Integer, Unit> favoriteListener;


    public FavoritesAdapter(FavoritesActivity context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    @Override
    public final int getItemCount() {
        return themes.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ThemeViewHolder themeViewHolder = (ThemeViewHolder) holder;
        Intrinsics.checkNotNullParameter(themeViewHolder, "holder");
        ThemesModel themes = (ThemesModel) this.themes.get(position);
        ImageView down_btn = themeViewHolder.downloadIcon;
        AppUtils.gone(down_btn);
        ImageView premium = themeViewHolder.premiumIcon;
        premium.setImageResource(themes.imgPremium);
        ImageView favorites = themeViewHolder.favoritesIcon;
        // Every row starts with the filled heart; only the payload path below switches it
        // according to isFavorites.
        favorites.setImageResource(R.drawable.ic_favourite);

        // The first matching list wins; an id in none of the three lists keeps whatever badge
        // background was left on this recycled holder.
        if (ThemesAdapter.freeThemeIds.contains(themes.id)) {
            AppUtils.gone(premium);
            premium.setBackground(null);
        } else if (ThemesAdapter.adThemeIds.contains(themes.id)) {
            AppUtils.visible(premium);
            premium.setBackground(null);
        } else if (ThemesAdapter.premiumThemeIds.contains(themes.id)) {
            AppUtils.visible(premium);
            premium.setBackground(ContextCompat.getDrawable(premium.getContext(), R.drawable.rounded_premium));
        }

        Glide.with(context).load(themes.anim).fitCenter().into(themeViewHolder.animIcon);

        // Shows the progress bar and hides the icons while the detail image loads. The
        // ImageLoadListener created below receives the load result, together with this holder, the
        // adapter, the position and mode 1.
        AppUtils.visible(themeViewHolder.progressBar);
        AppUtils.invisible(themeViewHolder.downloadIcon);
        AppUtils.invisible(themeViewHolder.premiumIcon);
        AppUtils.invisible(themeViewHolder.favoritesIcon);
        AppUtils.invisible(themeViewHolder.animIcon);


        Glide.with(context)
                .load(themes.imgDetail)
                .apply(new RequestOptions().centerCrop())
                .listener(new ImageLoadListener(themeViewHolder,this,position,1))
                .into(themeViewHolder.detailIcon);

        favorites.setOnClickListener(new ItemClickListener(this, themes, position, 0));

        // isDownloaded is read through a lambda, so the click sees the value the model holds when
        // tapped, not the value at bind time.
        CellClick cardAction = new CellClick(context, themes, position, () -> themes.isDownloaded, itemListener, placeholderRequest, thumbnailRequest);
        AppUtils.setClickListener(themeViewHolder.cardView,cardAction);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_themes, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "itemView");
        return new ThemeViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
        ThemeViewHolder themeViewHolder = (ThemeViewHolder) holder;
        Intrinsics.checkNotNullParameter(themeViewHolder, "holder");
        Intrinsics.checkNotNullParameter(payloads, "payloads");

        if (!((Collection) payloads).isEmpty()) {
            ThemesModel currentItem = (ThemesModel) this.themes.get(position);

            for (Object payload : payloads) {
                if (Intrinsics.areEqual(payload, "PAYLOAD_FAVORITE")) {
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
