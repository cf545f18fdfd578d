/*
 * Binds a list of AnimationsModel items into item_animations cards and marks each card free,
 * locked or premium by its adapter position. Three static position lists hold that split. Every
 * instance shares them, and WallpaperAdapter shares them too. The constructor moves stored VIP
 * positions into the free list. Binding hides the icons, shows the progress bar, starts a Glide
 * load of the model's anim with an ImageLoadListener, then wires a CellClick. The public callback
 * fields are read when a card is bound, so they must be set before the cards they serve are bound.
 */
package com.renmerio.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.picker.AnimationViewHolder;
import app.picker.ImageLoadListener;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;
import com.facebook.internal.i_2;
import com.fingerprint.animation.theme.app.lock.R;
import com.renmerio.model.AnimationsModel;
import com.renmerio.utils.AppUtils;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class AnimationUnlockState extends RecyclerView.Adapter {
    public final Context context;
    public Function0 placeholderRequest;
    public Function0 thumbnailRequest;
    public List models;
    public Function2 itemListener;


    /**
     * When the class loads, each position from 0 to 81 is in exactly one of the three lists. For
     * example, 5 is premium and 7 is locked, and a position of 82 or more is in none.
     */
    public static final ArrayList<Integer> freePositions = CollectionsKt.arrayListOf(new Integer[]{0, 1, 2});
    public static final ArrayList<Integer> lockedPositions = CollectionsKt.arrayListOf(new Integer[]{
            3, 4, 7, 8, 9, 12, 13, 16, 17,
            20, 21, 25, 26, 27, 30, 31,
            35, 36, 39, 40, 44, 45, 46, 49,
            50, 53, 54, 57, 58, 62, 63, 67,
            68, 69, 73, 74, 75, 78, 79, 81
    });

    public static final ArrayList<Integer> premiumPositions = CollectionsKt.arrayListOf(new Integer[]{
            5, 6, 10, 11, 14, 15, 18, 19,
            22, 23, 24, 28, 29, 32, 33, 34,
            37, 38, 41, 42, 43, 47, 48,
            51, 52, 55, 56, 59, 60, 61,
            64, 65, 66, 70, 71, 72, 76, 77, 80
    });



    /**
     * models must be non-null, or checkNotNullParameter throws and reports the name combineList.
     */
    public AnimationUnlockState(Context context, ArrayList models) {
        Intrinsics.checkNotNullParameter(models, "combineList");
        this.context = context;
        this.models = models;

        // The saved value is cast to Collection, so a value of any other type throws
        // ClassCastException, and a null value makes the addAll below throw NullPointerException.
        Object vips = AppUtils.getSavedObject(context, "list_animation_vip");
        Collection vipListMutable = (Collection) vips;

        // The lists are static, so each construction appends the VIP positions to freePositions
        // again. contains ignores the duplicates. Removing the positions from the other two lists
        // means a VIP position can only match the free branch.
        freePositions.addAll(vipListMutable);
        lockedPositions.removeAll(vipListMutable);
        premiumPositions.removeAll(vipListMutable);

    }

    @Override
    public final int getItemCount() {
        return models.size();
    }


    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Any holder not built by onCreateViewHolder makes this cast throw ClassCastException
        // before the null check runs.
        AnimationViewHolder animationViewHolder = (AnimationViewHolder) holder;
        Intrinsics.checkNotNullParameter(animationViewHolder, "holder");
        AnimationsModel animationmodel = (AnimationsModel) models.get(position);
        ImageView down_btn = animationViewHolder.downloadIcon;
        AppUtils.gone(down_btn);
        ImageView premium = animationViewHolder.premiumIcon;
        premium.setImageResource(animationmodel.imgPremium);

        // The holder's current position decides the badge, not a model field. A position in none
        // of the lists, such as 82, keeps whatever visibility and background the recycled view
        // last had.
        if (freePositions.contains(animationViewHolder.getPosition())) {
            AppUtils.gone(premium);
            premium.setBackground(null);
        } else if (lockedPositions.contains(animationViewHolder.getPosition())) {
            AppUtils.visible(premium);
            premium.setBackground(null);
        } else if (premiumPositions.contains(animationViewHolder.getPosition())) {
            AppUtils.visible(premium);
            premium.setBackground(ContextCompat.getDrawable(premium.getContext(), R.drawable.rounded_premium));
        }

        // This sets the premium badge to INVISIBLE whichever branch ran above. Only the badge
        // image and background chosen there are kept.
        AppUtils.visible(animationViewHolder.progressBar);
        ImageView downloadIcon = animationViewHolder.downloadIcon;
        AppUtils.invisible(downloadIcon);
        ImageView premiumIcon = animationViewHolder.premiumIcon;
        AppUtils.invisible(premiumIcon);

        // Glide requests are tied to the adapter's context, not to the item view's context.
        RequestManager requestManager = Glide.with(context);
        requestManager.asDrawable().load(animationmodel.anim)
                .apply(new RequestOptions().centerCrop()).listener(new ImageLoadListener(animationViewHolder,this,position,0))
                .into(animationViewHolder.animIcon);

        View itemView = animationViewHolder.itemView;
        // The isDownloaded supplier reads the field each time it is called, so later changes to
        // the model are seen. itemListener and the two requests are captured as they stand at bind
        // time.
        AppUtils.setClickListener(itemView,new CellClick(context, animationmodel, position, () -> animationmodel.isDownloaded, itemListener, placeholderRequest, thumbnailRequest));


    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView adds the view to parent itself. viewType is
        // ignored, so every card uses one layout.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_animations, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "itemView");
        return new AnimationViewHolder(view);
    }
}
