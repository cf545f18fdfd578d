/*
 * A fragment that shows 99 fixed wallpaper image URLs in a fast-scroll list and marks some of them
 * as locked. The view is inflated by hand in createBinding. onViewCreated then picks between the
 * list and the layoutDisconect layout, builds the wallpaper list in a fixed order and creates the
 * WallpaperUnlockState adapter with its click, long-click and touch handlers. Each onResume runs
 * refreshPremiumFlags, which resets lock icons from stored index lists, so list positions are the
 * key shared by the lists, the adapter's id sets and the dialog. showWatchVideoDialog builds the
 * unlock dialog and hands its buttons to listener objects that hold the fragment, the dialog and
 * the position.
 */
package com.renmerio.ui.wallpapers;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.p1_2;

import com.bumptech.glide.Glide;
import com.facebook.internal.a0_2;
import com.facebook.internal.i_2;
import com.fingerprint.animation.theme.app.lock.R;
import com.renmerio.MainActivity;
import com.renmerio.adapter.WallpaperUnlockState;
import com.renmerio.model.WallpaperModel;
import com.renmerio.utils.AppUtils;
import com.melrovik.libads.RewardAdsManager;
import com.melrovik.max.MaxRewardAdsManager;
import com.simplecityapps.recyclerview_fastscroll.views.FastScrollRecyclerView;

import java.util.ArrayList;
import java.util.List;

import base.BaseFragment;

import binding.DialogWatchVideoBinding;
import databinding.FragmentWallPapersBinding;

/**
 * Every access to this.binding casts it to FragmentWallPapersBinding, the type that createBinding
 * returns.
 */
public final class WallPapersFragment extends BaseFragment<FragmentWallPapersBinding> {
    public static final int DEFAULT_FILTER = 0;

    /**
     * Null until onViewCreated creates it, so refreshPremiumFlags, which can run through onResume,
     * checks it before use. A rebuilt view gets a new adapter over the same wallpapers list.
     */
    public WallpaperUnlockState adapter;
    public RewardAdsManager adManager;
    public MaxRewardAdsManager maxAdManager;
    public long lastAdShownTime = 0L;
    /**
     * Shown in the two-video dialog body as "(count/2)". Only its starting value of 0 is set here.
     */
    public int watchedVideoCount = 0;
    public boolean isDialogShown = false;
    /**
     * Created again from the host activity on each onViewCreated, so it belongs to the current
     * view rather than to the fragment's whole life.
     */
    public a0_2 activityHelper;

    /**
     * Final and reused across view rebuilds. onViewCreated clears it before adding entries, so a
     * second view creation does not double the list. The same list object is passed to the
     * adapter's constructor.
     */
    public final ArrayList<WallpaperModel> wallpapers = new ArrayList<>();

    /**
     * Shows rcvAnimations and hides layoutDisconect only when both i_2.F and i_2.D return true for
     * the context. If either is false, the list is hidden and layoutDisconect is shown. Exactly
     * one of the two views is visible after each call.
     */
    @Override
    public final void updateConnectionView() {
        if (i_2.F(requireContext()) && i_2.D(requireContext())) {
            FastScrollRecyclerView rcvAnimations = ((FragmentWallPapersBinding) this.binding).rcvAnimations;
            AppUtils.show(rcvAnimations);
            LinearLayout menuDisConnect = ((FragmentWallPapersBinding) this.binding).layoutDisconect;
            AppUtils.hide(menuDisConnect);
        } else {
            LinearLayout menuDisConnect2 = ((FragmentWallPapersBinding) this.binding).layoutDisconect;
            AppUtils.show(menuDisConnect2);
            FastScrollRecyclerView rcvAnimations2 = ((FragmentWallPapersBinding) this.binding).rcvAnimations;
            AppUtils.hide(rcvAnimations2);
        }
    }

    /**
     * Builds the binding by hand. The layout is inflated with no parent and attachToRoot false,
     * then each required child is looked up by id. The root is cast to ConstraintLayout, so the
     * layout's root element must be one.
     */
    @Override
    public final FragmentWallPapersBinding createBinding() {
        View inflate = getLayoutInflater().inflate(R.layout.fragment_wall_papers, null, false);
        // i always holds the id of the view being looked up, so when a lookup returns null the
        // exception below names that view. For example, if rcv_animations is absent, i is
        // R.id.rcv_animations when control falls through.
        int i = R.id.layout_disconect;
        LinearLayout linearLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.layout_disconect);
        if (linearLayout != null) {
            i = R.id.loadingView;
            AppCompatImageView appCompatImageView = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.loadingView);
            if (appCompatImageView != null) {
                i = R.id.rcv_animations;
                FastScrollRecyclerView fastScrollRecyclerView = (FastScrollRecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.rcv_animations);
                if (fastScrollRecyclerView != null) {
                    i = R.id.retry;
                    AppCompatTextView appCompatTextView = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.retry);
                    if (appCompatTextView != null) {
                        // loadingView is checked for presence above but is not one of the
                        // constructor arguments.
                        return new FragmentWallPapersBinding((ConstraintLayout) inflate, linearLayout, fastScrollRecyclerView, appCompatTextView);
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the remembered id into
        // its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }



    /**
     * Resets each adapter item's imgPremium from three stored lists of positions, then redraws
     * every row. Items whose position is in none of the lists keep whatever imgPremium they
     * already had, so this only changes listed positions. It does nothing to items when the
     * adapter or its items are null, but it still calls notifyDataSetChanged whenever the adapter
     * exists.
     */
    public final void refreshPremiumFlags() {
        // The lists are read again on each call, so positions stored since the last resume take
        // effect when the fragment comes back into view.
        List vipList = AppUtils.getList(requireContext(), "list_wallpaper_vip");
        List oneAdsList = AppUtils.getList(requireContext(), "list_wallpaper_one_ads");
        List twoAdsList = AppUtils.getList(requireContext(), "list_wallpaper_two_ads");

        // Before onViewCreated has run there is no adapter, so the loop is skipped.
        if (adapter != null && adapter.items != null) {
            int index = 0;
            for (Object obj : adapter.items) {
                // index can only go negative by int wraparound after more than Integer.MAX_VALUE
                // items. throwIndexOverflow throws in that case, so the throw null after it is
                // never reached.
                if (index < 0) {
                    kotlin.collections.CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                WallpaperModel item = (WallpaperModel) obj;
                // The checks run in order and the first match wins. A position listed in both the
                // vip and one-ads lists, say 5, gets imgPremium 0. The int index is boxed to
                // Integer for contains, so it matches only stored elements that equal an Integer
                // of the same value.
                if (vipList.contains(index)) {
                    item.imgPremium = 0;
                } else if (oneAdsList.contains(index)) {
                    // The one-ads and two-ads branches set the same drawable. The separate
                    // one-video and two-video handling shows up in the dialog text, which uses the
                    // adapter's own id sets.
                    item.imgPremium = R.drawable.ic_premium;
                } else if (twoAdsList.contains(index)) {
                    item.imgPremium = R.drawable.ic_premium;
                }
                index++;
            }
        }
        if (adapter != null) {
            List<WallpaperModel> wallPaperModels = adapter.items;
            adapter.items = wallPaperModels;
            // Redraws all rows, because any number of items may have changed.
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Only the url string is passed on, under the "select_wallpaper" key. currentScreen is set before
     * the activity starts so that it can be read there.
     */
    public final void openSelectWallpaper(WallpaperModel url) {
        // The string is the same one onViewCreated stores in MainActivity.currentFragment.
        MainActivity.currentScreen = "wall_paper_fragment";
        Bundle bundle = new Bundle();
        bundle.putSerializable("select_wallpaper", url.imgDetail);
        // requireActivity throws IllegalStateException if the fragment is not attached, so this
        // must run while the fragment is attached, as it does from its own click handlers.
        Intent intent = new Intent(requireActivity(), SelectWallpaperActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * super.onResume must run first, as Android requires for fragment lifecycle callbacks.
     * onViewCreated runs before the first onResume, so the adapter exists by then, and the lock
     * icons are set again each time the fragment returns.
     */
    @Override
    public final void onResume() {
        super.onResume();
        refreshPremiumFlags();
    }

    /**
     * Runs after createBinding, so this.binding is ready for the visibility toggle, the retry
     * click and the adapter setup. The order inside matters: the list is filled before the adapter
     * is built from it, and the handlers are set on the adapter after it is created.
     */
    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Rebuilt with each view, replacing any helper held from an earlier view.
        activityHelper = new a0_2(this.requireActivity());

        // The same rule as updateConnectionView: the list is shown only when both checks pass,
        // otherwise layoutDisconect is shown instead.
        if (i_2.F(requireContext()) && i_2.D(requireContext())) {
            FastScrollRecyclerView rcvAnimations = ((FragmentWallPapersBinding) this.binding).rcvAnimations;
            AppUtils.show(rcvAnimations);
            LinearLayout menuDisConnect = ((FragmentWallPapersBinding) this.binding).layoutDisconect;
            AppUtils.hide(menuDisConnect);
        } else {
            LinearLayout menuDisConnect2 = ((FragmentWallPapersBinding) this.binding).layoutDisconect;
            AppUtils.show(menuDisConnect2);
            FastScrollRecyclerView rcvAnimations2 = ((FragmentWallPapersBinding) this.binding).rcvAnimations;
            AppUtils.hide(rcvAnimations2);
        }


        // The retry view inside layoutDisconect gets a WallpapersDisconnectClick that holds this
        // fragment.
        AppUtils.setClick(
                ((FragmentWallPapersBinding) this.binding).retry,
                new WallpapersDisconnectClick(this));

        // Records which screen is current. openSelectWallpaper uses the same string as currentScreen.
        MainActivity.currentFragment = "wall_paper_fragment";


        // The order of these entries fixes each wallpaper's position. The premium index lists and
        // the adapter's one-video and two-video sets all refer to these positions, so reordering
        // or inserting entries changes which wallpapers are locked. A rebuilt view starts afresh.
        wallpapers.clear();
        // Positions 0 to 2 pass 0 for both int arguments. Every later entry passes
        // R.drawable.ic_download and R.drawable.ic_premium.
        wallpapers.add(new WallpaperModel(
                "https://raw.githubusercontent.com/example-user/RenmeRio/main/wallpaper/Frame 10-min.png",
                0,
                0, ""));
        wallpapers.add(new WallpaperModel(
                "https://raw.githubusercontent.com/example-user/RenmeRio/main/wallpaper/Frame 100-min.png",
                0,
                0, ""));
        wallpapers.add(new WallpaperModel(
                "https://raw.githubusercontent.com/example-user/RenmeRio/main/wallpaper/Frame 101-min.png",
                0,
                0, ""));
        // Position 3. Entries follow the text order of the file names, not their numbers, so
        // "Frame 11" comes after "Frame 101".
        wallpapers.add(new WallpaperModel(
                "https://raw.githubusercontent.com/example-user/RenmeRio/main/wallpaper/Frame 11-min.png",
                R.drawable.ic_download,
                R.drawable.ic_premium, ""));
        wallpapers.add(new WallpaperModel(
                "https://raw.githubusercontent.com/example-user/RenmeRio/main/wallpaper/Frame 12-min.png",
                R.drawable.ic_download,
                R.drawable.ic_premium, ""));
        wallpapers.add(new WallpaperModel(
                "https://raw.githubusercontent.com/example-user/RenmeRio/main/wallpaper/Frame 13-min.png",
                R.drawable.ic_download,
                R.drawable.ic_premium, ""));
        wallpapers.add(new WallpaperModel(
                "https://raw.githubusercontent.com/example-user/RenmeRio/main/wallpaper/Frame 14-min.png",
                R.drawable.ic_download,
                R.drawable.ic_premium, ""));
        wallpapers.add(new WallpaperModel(
                "https://raw.githubusercontent.com/example-user/RenmeRio/main/wallpaper/Frame 15-min.png",
                R.drawable.ic_download,
                R.drawable.ic_premium, ""));
        wallpapers.add(new WallpaperModel(
                "https://raw.githubusercontent.com/example-user/RenmeRio/main/wallpaper/Frame 16-min.png",
                R.drawable.ic_download,
                R.drawable.ic_premium, ""));
        wallpapers.add(new WallpaperModel(
                "https://raw.githubusercontent.com/example-user/RenmeRio/main/wallpaper/Frame 17-min.png",
                R.drawable.ic_download,
                R.drawable.ic_premium, ""));
        wallpapers.add(new WallpaperModel(
                "https://raw.githubusercontent.com/example-user/RenmeRio/main/wallpaper/Frame 18-min.png",
                R.drawable.ic_download,
                R.drawable.ic_premium, ""));
        wallpapers.add(new WallpaperModel(
                "https://raw.githubusercontent.com/example-user/RenmeRio/main/wallpaper/Frame 19-min.png",
                R.drawable.ic_download,
                R.drawable.ic_premium, ""));
        // Position 12. Because of the text ordering, "Frame 2" sits after "Frame 19" and before
        // "Frame 20".
        wallpapers.add(new WallpaperModel(
                "https://raw.githubusercontent.com/example-user/RenmeRio/main/wallpaper/Frame 2-min.png",
                R.drawable.ic_download,
                R.drawable.ic_premium, ""));
        wallpapers.add(new WallpaperModel(
                "https://raw.githubusercontent.com/example-user/RenmeRio/main/wallpaper/Frame 20-min.png",
                R.drawable.ic_download,
                R.drawable.ic_premium, ""));
        wallpapers.add(new WallpaperModel(
                "https://raw.githubusercontent.com/example-user/RenmeRio/main/wallpaper/Frame 21-min.png",
                R.drawable.ic_download,
                R.drawable.ic_premium, ""));
        wallpapers.add(new WallpaperModel(
                "https://raw.githubusercontent.com/example-user/RenmeRio/main/wallpaper/Frame 22-min.png",
                R.drawable.ic_download,
                R.drawable.ic_premium, ""));
        wallpapers.add(new WallpaperModel(
                "https://raw.githubusercontent.com/example-user/RenmeRio/main/wallpaper/Frame 24-min.png",
                R.drawable.ic_download,
                R.drawable.ic_premium, ""));
        wallpapers.add(new WallpaperModel(
                "https://raw.githubusercontent.com/example-user/RenmeRio/main/wallpaper/Frame 25-min.png",
                R.drawable.ic_download,
                R.drawable.ic_premium, ""));
        wallpapers.add(new WallpaperModel(
                "https://raw.githubusercontent.com/example-user/RenmeRio/main/wallpaper/Frame 26-min.png",
                R.drawable.ic_download,
                R.drawable.ic_premium, ""));
        wallpapers.add(new WallpaperModel(
                "https://raw.githubusercontent.com/example-user/RenmeRio/main/wallpaper/Frame 27-min.png",
                R.drawable.ic_download,
                R.drawable.ic_premium, ""));
        wallpapers.add(new WallpaperModel(
                "https://raw.githubusercontent.com/example-user/RenmeRio/main/wallpaper/Frame 28-min.png",
                R.drawable.ic_download,
                R.drawable.ic_premium, ""));
        wallpapers.add(new WallpaperModel(
                "https://raw.githubusercontent.com/example-user/RenmeRio/main/wallpaper/Frame 29-min.png",
                R.drawable.ic_download,
                R.drawable.ic_premium, ""));
        wallpapers.add(new WallpaperModel(
                "https://raw.githubusercontent.com/example-user/RenmeRio/main/wallpaper/Frame 3-min.png",
                R.drawable.ic_download,
                R.drawable.ic_premium, ""));
        wallpapers.add(new WallpaperModel(
                "https://raw.githubusercontent.com/example-user/RenmeRio/main/wallpaper/Frame 30-min.png",
                R.drawable.ic_download,
                R.drawable.ic_premium, ""));
        wallpapers.add(new WallpaperModel(
                "https://raw.githubusercontent.com/example-user/RenmeRio/main/wallpaper/Frame 31-min.png",
                R.drawable.ic_download,
                R.drawable.ic_premium, ""));
        wallpapers.add(new WallpaperModel(
                "https://raw.githubusercontent.com/example-user/RenmeRio/main/wallpaper/Frame 32-min.png",
                R.drawable.ic_download,
                R.drawable.ic_premium, ""));
        wallpapers.add(new WallpaperModel(
                "https://raw.githubusercontent.com/example-user/RenmeRio/main/wallpaper/Frame 33-min.png",
                R.drawable.ic_download,
                R.drawable.ic_premium, ""));
        wallpapers.add(new WallpaperModel(
                "https://raw.githubusercontent.com/example-user/RenmeRio/main/wallpaper/Frame 34-min.png",
                R.drawable.ic_download,
                R.drawable.ic_premium, ""));
        wallpapers.add(new WallpaperModel(
                "https://raw.githubusercontent.com/example-user/RenmeRio/main/wallpaper/Frame 35-min.png",
                R.drawable.ic_download,
                R.drawable.ic_premium, ""));
        wallpapers.add(new WallpaperModel(
                "https://raw.githubusercontent.com/example-user/RenmeRio/main/wallpaper/Frame 36-min.png",
                R.drawable.ic_download,
                R.drawable.ic_premium, ""));
        wallpapers.add(new WallpaperModel(
                "https://raw.githubusercontent.com/example-user/RenmeRio/main/wallpaper/Frame 37-min.png",
                R.drawable.ic_download,
                R.drawable.ic_premium, ""));
        wallpapers.add(new WallpaperModel(
                "https://raw.githubusercontent.com/example-user/RenmeRio/main/wallpaper/Frame 38-min.png",
                R.drawable.ic_download,
                R.drawable.ic_premium, ""));
        wallpapers.add(new WallpaperModel(
                "https://raw.githubusercontent.com/example-user/RenmeRio/main/wallpaper/Frame 39-min.png",
                R.drawable.ic_download,
                R.drawable.ic_premium, ""));
        wallpapers.add(new WallpaperModel(
                "https://raw.githubusercontent.com/example-user/RenmeRio/main/wallpaper/Frame 4-min.png",
                R.drawable.ic_download,
                R.drawable.ic_premium, ""));
        wallpapers.add(new WallpaperModel(
                "https://raw.githubusercontent.com/example-user/RenmeRio/main/wallpaper/Frame 40-min.png",
                R.drawable.ic_download,
                R.drawable.ic_premium, ""));
        wallpapers.add(new WallpaperModel(
                "https://raw.githubusercontent.com/example-user/RenmeRio/main/wallpaper/Frame 41-min.png",
                R.drawable.ic_download,
                R.drawable.ic_premium, ""));
        wallpapers.add(new WallpaperModel(
                "https://raw.githubusercontent.com/example-user/RenmeRio/main/wallpaper/Frame 42-min.png",
                R.drawable.ic_download,
                R.drawable.ic_premium, ""));
        wallpapers.add(new WallpaperModel(
                "https://raw.githubusercontent.com/example-user/RenmeRio/main/wallpaper/Frame 43-min.png",
                R.drawable.ic_download,
                R.drawable.ic_premium, ""));
        wallpapers.add(new WallpaperModel(
                "https://raw.githubusercontent.com/example-user/RenmeRio/main/wallpaper/Frame 44-min.png",
                R.drawable.ic_download,
                R.drawable.ic_premium, ""));
        wallpapers.add(new WallpaperModel(
                "https://raw.githubusercontent.com/example-user/RenmeRio/main/wallpaper/Frame 45-min.png",
                R.drawable.ic_download,
                R.drawable.ic_premium, ""));
        wallpapers.add(new WallpaperModel(
                "https://raw.githubusercontent.com/example-user/RenmeRio/main/wallpaper/Frame 46-min.png",
                R.drawable.ic_download,
                R.drawable.ic_premium, ""));
        wallpapers.add(new WallpaperModel(
                "https://raw.githubusercontent.com/example-user/RenmeRio/main/wallpaper/Frame 47-min.png",
                R.drawable.ic_download,
                R.drawable.ic_premium, ""));
        wallpapers.add(new WallpaperModel(
                "https://raw.githubusercontent.com/example-user/RenmeRio/main/wallpaper/Frame 48-min.png",
                R.drawable.ic_download,
                R.drawable.ic_premium, ""));
        wallpapers.add(new WallpaperModel(
                "https://raw.githubusercontent.com/example-user/RenmeRio/main/wallpaper/Frame 49-min.png",
                R.drawable.ic_download,
                R.drawable.ic_premium, ""));
        wallpapers.add(new WallpaperModel(
                "https://raw.githubusercontent.com/example-user/RenmeRio/main/wallpaper/Frame 5-min.png",
                R.drawable.ic_download,
                R.drawable.ic_premium, ""));
        wallpapers.add(new WallpaperModel(
                "https://raw.githubusercontent.com/example-user/RenmeRio/main/wallpaper/Frame 50-min.png",
                R.drawable.ic_download,
                R.drawable.ic_premium, ""));
        wallpapers.add(new WallpaperModel(
                "https://raw.githubusercontent.com/example-user/RenmeRio/main/wallpaper/Frame 51-min.png",
                R.drawable.ic_download,
                R.drawable.ic_premium, ""));
        wallpapers.add(new WallpaperModel(
                "https://raw.githubusercontent.com/example-user/RenmeRio/main/wallpaper/Frame 52-min.png",
                R.drawable.ic_download,
                R.drawable.ic_premium, ""));
        wallpapers.add(new WallpaperModel(
                "https://raw.githubusercontent.com/example-user/RenmeRio/main/wallpaper/Frame 53-min.png",
                R.drawable.ic_download,
                R.drawable.ic_premium, ""));
        wallpapers.add(new WallpaperModel(
                "https://raw.githubusercontent.com/example-user/RenmeRio/main/wallpaper/Frame 54-min.png",
                R.drawable.ic_download,
                R.drawable.ic_premium, ""));
        wallpapers.add(new WallpaperModel(
                "https://raw.githubusercontent.com/example-user/RenmeRio/main/wallpaper/Frame 55-min.png",
                R.drawable.ic_download,
                R.drawable.ic_premium, ""));
        wallpapers.add(new WallpaperModel(
                "https://raw.githubusercontent.com/example-user/RenmeRio/main/wallpaper/Frame 56-min.png",
                R.drawable.ic_download,
                R.drawable.ic_premium, ""));
        wallpapers.add(new WallpaperModel(
                "https://raw.githubusercontent.com/example-user/RenmeRio/main/wallpaper/Frame 57-min.png",
                R.drawable.ic_download,
                R.drawable.ic_premium, ""));
        wallpapers.add(new WallpaperModel(
                "https://raw.githubusercontent.com/example-user/RenmeRio/main/wallpaper/Frame 58-min.png",
                R.drawable.ic_download,
                R.drawable.ic_premium, ""));
        wallpapers.add(new WallpaperModel(
                "https://raw.githubusercontent.com/example-user/RenmeRio/main/wallpaper/Frame 59-min.png",
                R.drawable.ic_download,
                R.drawable.ic_premium, ""));
        wallpapers.add(new WallpaperModel(
                "https://raw.githubusercontent.com/example-user/RenmeRio/main/wallpaper/Frame 6-min.png",
                R.drawable.ic_download,
                R.drawable.ic_premium, ""));
        wallpapers.add(new WallpaperModel(
                "https://raw.githubusercontent.com/example-user/RenmeRio/main/wallpaper/Frame 60-min.png",
                R.drawable.ic_download,
                R.drawable.ic_premium, ""));
        wallpapers.add(new WallpaperModel(
                "https://raw.githubusercontent.com/example-user/RenmeRio/main/wallpaper/Frame 61-min.png",
                R.drawable.ic_download,
                R.drawable.ic_premium, ""));
        wallpapers.add(new WallpaperModel(
                "https://raw.githubusercontent.com/example-user/RenmeRio/main/wallpaper/Frame 62-min.png",
                R.drawable.ic_download,
                R.drawable.ic_premium, ""));
        wallpapers.add(new WallpaperModel(
                "https://raw.githubusercontent.com/example-user/RenmeRio/main/wallpaper/Frame 63-min.png",
                R.drawable.ic_download,
                R.drawable.ic_premium, ""));
        wallpapers.add(new WallpaperModel(
                "https://raw.githubusercontent.com/example-user/RenmeRio/main/wallpaper/Frame 64-min.png",
                R.drawable.ic_download,
                R.drawable.ic_premium, ""));
        wallpapers.add(new WallpaperModel(
                "https://raw.githubusercontent.com/example-user/RenmeRio/main/wallpaper/Frame 65-min.png",
                R.drawable.ic_download,
                R.drawable.ic_premium, ""));
        wallpapers.add(new WallpaperModel(
                "https://raw.githubusercontent.com/example-user/RenmeRio/main/wallpaper/Frame 66-min.png",
                R.drawable.ic_download,
                R.drawable.ic_premium, ""));
        wallpapers.add(new WallpaperModel(
                "https://raw.githubusercontent.com/example-user/RenmeRio/main/wallpaper/Frame 67-min.png",
                R.drawable.ic_download,
                R.drawable.ic_premium, ""));
        wallpapers.add(new WallpaperModel(
                "https://raw.githubusercontent.com/example-user/RenmeRio/main/wallpaper/Frame 68-min.png",
                R.drawable.ic_download,
                R.drawable.ic_premium, ""));
        wallpapers.add(new WallpaperModel(
                "https://raw.githubusercontent.com/example-user/RenmeRio/main/wallpaper/Frame 69-min.png",
                R.drawable.ic_download,
                R.drawable.ic_premium, ""));
        wallpapers.add(new WallpaperModel(
                "https://raw.githubusercontent.com/example-user/RenmeRio/main/wallpaper/Frame 7-min.png",
                R.drawable.ic_download,
                R.drawable.ic_premium, ""));
        wallpapers.add(new WallpaperModel(
                "https://raw.githubusercontent.com/example-user/RenmeRio/main/wallpaper/Frame 70-min.png",
                R.drawable.ic_download,
                R.drawable.ic_premium, ""));
        wallpapers.add(new WallpaperModel(
                "https://raw.githubusercontent.com/example-user/RenmeRio/main/wallpaper/Frame 71-min.png",
                R.drawable.ic_download,
                R.drawable.ic_premium, ""));
        wallpapers.add(new WallpaperModel(
                "https://raw.githubusercontent.com/example-user/RenmeRio/main/wallpaper/Frame 72-min.png",
                R.drawable.ic_download,
                R.drawable.ic_premium, ""));
        wallpapers.add(new WallpaperModel(
                "https://raw.githubusercontent.com/example-user/RenmeRio/main/wallpaper/Frame 73-min.png",
                R.drawable.ic_download,
                R.drawable.ic_premium, ""));
        wallpapers.add(new WallpaperModel(
                "https://raw.githubusercontent.com/example-user/RenmeRio/main/wallpaper/Frame 74-min.png",
                R.drawable.ic_download,
                R.drawable.ic_premium, ""));
        wallpapers.add(new WallpaperModel(
                "https://raw.githubusercontent.com/example-user/RenmeRio/main/wallpaper/Frame 75-min.png",
                R.drawable.ic_download,
                R.drawable.ic_premium, ""));
        wallpapers.add(new WallpaperModel(
                "https://raw.githubusercontent.com/example-user/RenmeRio/main/wallpaper/Frame 76-min.png",
                R.drawable.ic_download,
                R.drawable.ic_premium, ""));
        wallpapers.add(new WallpaperModel(
                "https://raw.githubusercontent.com/example-user/RenmeRio/main/wallpaper/Frame 77-min.png",
                R.drawable.ic_download,
                R.drawable.ic_premium, ""));
        wallpapers.add(new WallpaperModel(
                "https://raw.githubusercontent.com/example-user/RenmeRio/main/wallpaper/Frame 78-min.png",
                R.drawable.ic_download,
                R.drawable.ic_premium, ""));
        wallpapers.add(new WallpaperModel(
                "https://raw.githubusercontent.com/example-user/RenmeRio/main/wallpaper/Frame 79-min.png",
                R.drawable.ic_download,
                R.drawable.ic_premium, ""));
        wallpapers.add(new WallpaperModel(
                "https://raw.githubusercontent.com/example-user/RenmeRio/main/wallpaper/Frame 8-min.png",
                R.drawable.ic_download,
                R.drawable.ic_premium, ""));
        wallpapers.add(new WallpaperModel(
                "https://raw.githubusercontent.com/example-user/RenmeRio/main/wallpaper/Frame 80-min.png",
                R.drawable.ic_download,
                R.drawable.ic_premium, ""));
        wallpapers.add(new WallpaperModel(
                "https://raw.githubusercontent.com/example-user/RenmeRio/main/wallpaper/Frame 81-min.png",
                R.drawable.ic_download,
                R.drawable.ic_premium, ""));
        wallpapers.add(new WallpaperModel(
                "https://raw.githubusercontent.com/example-user/RenmeRio/main/wallpaper/Frame 82-min.png",
                R.drawable.ic_download,
                R.drawable.ic_premium, ""));
        wallpapers.add(new WallpaperModel(
                "https://raw.githubusercontent.com/example-user/RenmeRio/main/wallpaper/Frame 83-min.png",
                R.drawable.ic_download,
                R.drawable.ic_premium, ""));
        wallpapers.add(new WallpaperModel(
                "https://raw.githubusercontent.com/example-user/RenmeRio/main/wallpaper/Frame 84-min.png",
                R.drawable.ic_download,
                R.drawable.ic_premium, ""));
        wallpapers.add(new WallpaperModel(
                "https://raw.githubusercontent.com/example-user/RenmeRio/main/wallpaper/Frame 85-min.png",
                R.drawable.ic_download,
                R.drawable.ic_premium, ""));
        wallpapers.add(new WallpaperModel(
                "https://raw.githubusercontent.com/example-user/RenmeRio/main/wallpaper/Frame 86-min.png",
                R.drawable.ic_download,
                R.drawable.ic_premium, ""));
        wallpapers.add(new WallpaperModel(
                "https://raw.githubusercontent.com/example-user/RenmeRio/main/wallpaper/Frame 87-min.png",
                R.drawable.ic_download,
                R.drawable.ic_premium, ""));
        wallpapers.add(new WallpaperModel(
                "https://raw.githubusercontent.com/example-user/RenmeRio/main/wallpaper/Frame 88-min.png",
                R.drawable.ic_download,
                R.drawable.ic_premium, ""));
        wallpapers.add(new WallpaperModel(
                "https://raw.githubusercontent.com/example-user/RenmeRio/main/wallpaper/Frame 89-min.png",
                R.drawable.ic_download,
                R.drawable.ic_premium, ""));
        wallpapers.add(new WallpaperModel(
                "https://raw.githubusercontent.com/example-user/RenmeRio/main/wallpaper/Frame 9-min.png",
                R.drawable.ic_download,
                R.drawable.ic_premium, ""));
        wallpapers.add(new WallpaperModel(
                "https://raw.githubusercontent.com/example-user/RenmeRio/main/wallpaper/Frame 90-min.png",
                R.drawable.ic_download,
                R.drawable.ic_premium, ""));
        wallpapers.add(new WallpaperModel(
                "https://raw.githubusercontent.com/example-user/RenmeRio/main/wallpaper/Frame 91-min.png",
                R.drawable.ic_download,
                R.drawable.ic_premium, ""));
        wallpapers.add(new WallpaperModel(
                "https://raw.githubusercontent.com/example-user/RenmeRio/main/wallpaper/Frame 92-min.png",
                R.drawable.ic_download,
                R.drawable.ic_premium, ""));
        wallpapers.add(new WallpaperModel(
                "https://raw.githubusercontent.com/example-user/RenmeRio/main/wallpaper/Frame 93-min.png",
                R.drawable.ic_download,
                R.drawable.ic_premium, ""));
        wallpapers.add(new WallpaperModel(
                "https://raw.githubusercontent.com/example-user/RenmeRio/main/wallpaper/Frame 94-min.png",
                R.drawable.ic_download,
                R.drawable.ic_premium, ""));
        wallpapers.add(new WallpaperModel(
                "https://raw.githubusercontent.com/example-user/RenmeRio/main/wallpaper/Frame 95-min.png",
                R.drawable.ic_download,
                R.drawable.ic_premium, ""));
        wallpapers.add(new WallpaperModel(
                "https://raw.githubusercontent.com/example-user/RenmeRio/main/wallpaper/Frame 96-min.png",
                R.drawable.ic_download,
                R.drawable.ic_premium, ""));
        wallpapers.add(new WallpaperModel(
                "https://raw.githubusercontent.com/example-user/RenmeRio/main/wallpaper/Frame 97-min.png",
                R.drawable.ic_download,
                R.drawable.ic_premium, ""));
        wallpapers.add(new WallpaperModel(
                "https://raw.githubusercontent.com/example-user/RenmeRio/main/wallpaper/Frame 98-min.png",
                R.drawable.ic_download,
                R.drawable.ic_premium, ""));
        // The last entry, at position 98, brings the list to 99 items. Any position in the premium
        // lists or adapter id sets above 98 matches no wallpaper.
        wallpapers.add(new WallpaperModel(
                "https://raw.githubusercontent.com/example-user/RenmeRio/main/wallpaper/Frame 99-min.png",
                R.drawable.ic_download,
                R.drawable.ic_premium, ""));


        Context requireContext = requireContext();
        // Built after the list is filled, so the adapter starts with all 99 entries.
        this.adapter = new WallpaperUnlockState(requireContext, wallpapers);

        WallpapersScrollListener scrollListener = new WallpapersScrollListener(this);
        // WallpapersScrollListener holds this fragment and reaches rcvAnimations through a p1_2
        // wrapper. The listener is attached before the adapter is set.
        p1_2 wrapper = new p1_2(scrollListener);
        ((FragmentWallPapersBinding) this.binding).rcvAnimations.addOnScrollListener(wrapper);
        ((FragmentWallPapersBinding) this.binding).rcvAnimations.setAdapter(this.adapter);
        // Each of the three handler objects receives this fragment, so they can call back into it,
        // for example to openSelectWallpaper or showWatchVideoDialog with a position.
        if (adapter != null) {
            adapter.clickHandler = new WallpapersItemClick(this);
        }
        if (adapter != null) {
            adapter.longClickHandler = new WallpapersLoadingMessage(this);
        }
        if (adapter != null) {
            adapter.touchHandler = new WallpapersNoNetworkMessage(this);
        }
    }

    /**
     * A static helper that takes the fragment explicitly. It builds and shows a dialog for one
     * wallpaper item at list position pos. The fragment must be attached, because requireContext,
     * getResources and getString are called on it. pos picks the body text through
     * WallpaperUnlockState's id sets, and pos is also passed on to both button listeners.
     */
    public static final void showWatchVideoDialog(WallPapersFragment fragment, final WallpaperModel item, final int pos) {
        final DialogWatchVideoBinding bindingDialog = DialogWatchVideoBinding.inflate(fragment.getLayoutInflater());
        final Dialog dialog = new Dialog(fragment.requireContext());
        // Android requires window features to be requested before content is set, so this call
        // comes before setContentView.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        Window window = dialog.getWindow();
        // Makes the window background transparent, so only the dialog layout's own drawing is
        // visible around the content.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Window window2 = dialog.getWindow();
        window2.getAttributes().windowAnimations = R.style.DialogAnimation;
        dialog.setContentView(bindingDialog.rootView);
        // This second call overrides setCancelable(true) above. The dialog therefore does not
        // close on back press or outside touch.
        dialog.setCancelable(false);

        Window window3 = dialog.getWindow();
        if (window3 != null) {
            Resources resources = fragment.getResources();
            // Sets the width to 90% of the screen width, truncated to an int, with wrap-content
            // height. On a 1080-pixel-wide screen, 1080 * 0.9 = 972.0 gives 972 pixels.
            window3.setLayout((int) (resources.getDisplayMetrics().widthPixels * 0.9d), ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        bindingDialog.title.setText(fragment.getString(R.string.unlock_wallpapers));
        // adWallpaperIds is checked first, so a position in both sets gets the one-video text. A
        // position in neither set keeps whatever body text the layout defines.
        if (WallpaperUnlockState.adWallpaperIds.contains(pos)) {
            bindingDialog.body.setText(fragment.getString(R.string.body_watch_themes_1vid));
        } else if (WallpaperUnlockState.premiumWallpaperIds.contains(pos)) {
            // Appends the fragment's current count. For example, with watchedVideoCount 1 the body
            // ends with "(1/2)". The text is fixed when the dialog is built and does not update by
            // itself.
            bindingDialog.body.setText(fragment.getString(R.string.body_watch_themes_2vid) + "(" + fragment.watchedVideoCount + "/2)");
        }
        AppCompatTextView body2 = bindingDialog.body2;
        // body2 is hidden, so only title and body text are visible.
        AppUtils.hide(body2);

        // Glide ties each load to the fragment's lifecycle, so the requests are dropped if the
        // fragment goes away. imgDetail here is the same field that openSelectWallpaper passes to
        // SelectWallpaperActivity.
        Glide.with(fragment)
                .load(item.imgDetail)
                .into(bindingDialog.imageWallpaper);
        Glide.with(fragment)
                .load(item.anim)
                .fitCenter()
                .into(bindingDialog.imageIcon);
        // imageIcon still receives the anim image above, but it is hidden, so only imageWallpaper
        // is visible.
        AppUtils.hide(bindingDialog.imageIcon);

        // The close button's listener gets the fragment, the position and the dialog.
        AppUtils.setClick(
                bindingDialog.btnClose,
                new WallpapersWatchVideoDismiss(
                        fragment, pos, dialog));

        // The watch-video listener also gets the item, so it has the same wallpaper and position
        // the dialog was built for.
        AppUtils.setClick(
                bindingDialog.btnWatchVideo,
                new WallpapersWatchVideoClick(
                        fragment, dialog, item, pos));
        // Called only after the layout, text, images and listeners are all set, so the dialog
        // appears fully set up.
        dialog.show();
    }

}
