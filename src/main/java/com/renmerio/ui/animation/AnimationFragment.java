/*
 * Shows a scrolling list of remote animation GIFs. When either of two i_2 checks fails, a
 * disconnect panel replaces the list, and the fragment marks which entries need unlocking.
 * onViewCreated fills animationList with fixed entries in a set order and calls initRcv, which
 * builds the adapter over that list and wires the adapter's click and image callbacks back to this
 * fragment. applyPremiumFlags runs on every resume and rewrites each item's imgPremium from three
 * position lists read through AppUtils, so those lists, the adapter's position sets and the list
 * order must agree. openWatchVideoDialog builds the unlock dialog for one item and hands the
 * fragment, dialog, model and position to its handler classes, while openWallpaperSelector passes
 * an item's anim to the wallpaper selection screen.
 */
package com.renmerio.ui.animation;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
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
import com.renmerio.adapter.AnimationUnlockState;
import com.renmerio.model.AnimationsModel;
import com.renmerio.ui.wallpapers.SelectWallpaperActivity;
import com.renmerio.utils.AppUtils;
import com.melrovik.libads.RewardAdsManager;
import com.melrovik.max.MaxRewardAdsManager;
import com.simplecityapps.recyclerview_fastscroll.views.FastScrollRecyclerView;

import binding.DialogWatchVideoBinding;
import binding.FragmentAnimationBinding;

import base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Views are reached only through getBinding(), which is typed by the FragmentAnimationBinding that
 * createBinding returns. The dialog inflates its own separate binding.
 */
public final class AnimationFragment extends BaseFragment<FragmentAnimationBinding> {
    public static final int NO_FLAG = 0;
    public MaxRewardAdsManager rewardedAd;
    public RewardAdsManager rewardAdsManager;

    /**
     * Null until initRcv runs from onViewCreated. applyPremiumFlags checks for null, so a call
     * before then reads the three flag lists and changes nothing.
     */
    public AnimationUnlockState adapter;
    /**
     * Shown in the two-video dialog as the numerator of "(n/2)", so a value of 1 gives "(1/2)".
     * Nothing in this class changes it.
     */
    public int watchedVideoCount = 0;
    public boolean adShown = false;
    public long lastRefreshTime = 0;


    /**
     * Recreated from the host activity on each onViewCreated, so it follows the activity the view
     * currently belongs to.
     */
    public a0_2 activityHelper;
    /**
     * Owned by the fragment. It is cleared and refilled on each onViewCreated and then passed to
     * the adapter constructor, so the positions used by the flag lists and the dialog are indices
     * into this list.
     */
    public final ArrayList<AnimationsModel> animationList = new ArrayList<>();

    /**
     * Makes exactly one of the list and the disconnect panel visible: the list only when i_2.F and
     * i_2.D both return true for the current context. onViewCreated repeats the same logic inline,
     * so the two places must change together.
     */
    @Override
    public final void updateConnectionView() {
        // With && the D call is skipped whenever F returns false, and that case falls to the
        // disconnect branch.
        if (i_2.F(requireContext()) && i_2.D(requireContext())) {
            FastScrollRecyclerView rcvAnimations = getBinding().rcvAnimations;
            AppUtils.visible(rcvAnimations);
            LinearLayout layoutDisconect = getBinding().layoutDisconect;
            AppUtils.gone(layoutDisconect);

        } else {
            LinearLayout layoutDisconect = getBinding().layoutDisconect;
            AppUtils.visible(layoutDisconect);
            FastScrollRecyclerView rcvAnimations = getBinding().rcvAnimations;
            AppUtils.gone(rcvAnimations);
        }
    }


    /**
     * Inflates fragment_animation without a parent and looks up four children by id. Each step
     * stores its id in id before the lookup, so when one comes back null the exception names the
     * first missing view. For example, a layout lacking rcv_animations fails with that resource's
     * name. The root must be a ConstraintLayout, or the cast in the constructor call throws.
     */
    @Override
    public final FragmentAnimationBinding createBinding() {
        View view = getLayoutInflater().inflate(R.layout.fragment_animation, null, false);
        int id = R.id.layout_disconect;
        LinearLayout layoutDisconect = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.layout_disconect);
        if (layoutDisconect != null) {
            id = R.id.loadingView;
            // loadingView must be present for the binding to be built, though only the root, the
            // disconnect panel, the list and the retry view go into the constructor.
            AppCompatImageView progress = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.loadingView);
            if (progress != null) {
                id = R.id.rcv_animations;
                FastScrollRecyclerView rcvAnimations = (FastScrollRecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.rcv_animations);
                if (rcvAnimations != null) {
                    id = R.id.retry;
                    AppCompatTextView retry = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.retry);
                    if (retry != null) {
                        return new FragmentAnimationBinding((ConstraintLayout) view, layoutDisconect, rcvAnimations, retry);
                    }
                }
            }
        }
        // Reached only after a lookup returned null. At that point id still holds that view's id,
        // so getResourceName gives the name used in the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Rewrites imgPremium by position. A position in the vip list gets 0, otherwise one in the
     * one-ads or two-ads list gets ic_premium, and any other position keeps its current value. The
     * checks run in that order, so a position listed in both vip and one-ads ends at 0. Items are
     * changed in place on the adapter's models and then redrawn.
     */
    public final void applyPremiumFlags() {
        Context context = requireContext();
        // The three lists are read again on every call, so anything stored under these keys takes
        // effect on the next resume.
        final List<Integer> vipList = AppUtils.getList(context, "list_animation_vip");
        final List<Integer> oneAdsList = AppUtils.getList(context, "list_animation_one_ads");
        final List<Integer> twoAdsList = AppUtils.getList(context, "list_animation_two_ads");
        if (adapter != null) {
            List<AnimationsModel> list = adapter.models;
            if (list != null) {
                int i = 0;
                // i counts positions from 0. The next value is computed before the item is handled
                // and stored after it. It only goes negative if the int wraps past
                // Integer.MAX_VALUE, and that ends the loop with an exception.
                for (Object next : list) {
                    int i2 = i + 1;
                    if (i >= 0) {
                        AnimationsModel item = (AnimationsModel) next;
                        // For position 11 the vip list is searched for 11 first, then one-ads,
                        // then two-ads. The first hit decides the flag, and a miss in all three
                        // leaves it untouched.
                        if (vipList.contains(Integer.valueOf(i))) {
                            item.imgPremium = 0;
                        } else if (oneAdsList.contains(Integer.valueOf(i))) {
                            item.imgPremium = R.drawable.ic_premium;
                        } else if (twoAdsList.contains(Integer.valueOf(i))) {
                            item.imgPremium = R.drawable.ic_premium;
                        }
                        i = i2;
                    } else {
                        kotlin.collections.CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                }
            }
        }
        // Assigning models to itself leaves the list as it was. notifyDataSetChanged then rebinds
        // every row so the new imgPremium values are drawn.
        if (adapter != null) {
            List<AnimationsModel> combineList = adapter.models;
            adapter.models = combineList;
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Records the screen in MainActivity.currentScreen before starting SelectWallpaperActivity.
     * The extra carries the item's anim, the same value Glide loads into the unlock dialog, as a
     * Serializable under "animation".
     */
    public final void openWallpaperSelector(AnimationsModel animationsModel) {
        MainActivity.currentScreen = "animation_fragment";
        Bundle bundle = new Bundle();
        bundle.putSerializable("animation", animationsModel.anim);
        Intent intent = new Intent(requireActivity(), SelectWallpaperActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * Runs applyPremiumFlags each time the fragment resumes. That includes the first resume after
     * onViewCreated has built the adapter and every return from another screen, so flag changes
     * made elsewhere show up here.
     */
    @Override
    public final void onResume() {
        super.onResume();
        applyPremiumFlags();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // A fresh helper is made from the current activity on every view creation and kept in
        // activityHelper.
        activityHelper = new a0_2(requireActivity());
        // The same check as updateConnectionView: the list is shown only when both i_2 calls
        // return true, otherwise the disconnect panel is.
        boolean hasInternet = i_2.F(requireContext()) && i_2.D(requireContext());
        if (hasInternet) {
            FastScrollRecyclerView rcvAnimations = getBinding().rcvAnimations;
            AppUtils.visible(rcvAnimations);
            LinearLayout layoutDisconnect = getBinding().layoutDisconect;
            AppUtils.gone(layoutDisconnect);
        } else {
            LinearLayout layoutDisconnect = getBinding().layoutDisconect;
            AppUtils.visible(layoutDisconnect);
            FastScrollRecyclerView rcvAnimations = getBinding().rcvAnimations;
            AppUtils.gone(rcvAnimations);
        }

        AppCompatTextView retryButton = getBinding().retry;
        // The retry view gets a DisconnectClick bound to this fragment.
        AppUtils.setOnClick(retryButton, new DisconnectClick(this));

        // Set on every view creation, to the same string that openWallpaperSelector puts in
        // currentScreen.
        MainActivity.currentFragment = "animation_fragment";

        // Entries are in string order rather than numeric order, so positions do not match file
        // numbers. Position 11 is 2-min.gif and position 3 is 12-min.gif. The premium-flag lists
        // and the dialog's position sets depend on these positions, so any change here must be
        // matched there. A rebuilt view starts the list afresh.
        animationList.clear();
        // Entries 0 to 2 are built with 0 and 0, and every later entry gets ic_download and
        // ic_premium. applyPremiumFlags may overwrite imgPremium by position on each resume.
        animationList.add(new AnimationsModel("https://cdn.example/repo/main/animation/1-min.gif", 0, 0));
        animationList.add(new AnimationsModel("https://cdn.example/repo/main/animation/10-min.gif", 0, 0));
        animationList.add(new AnimationsModel("https://cdn.example/repo/main/animation/11-min.gif", 0, 0));
        animationList.add(new AnimationsModel("https://cdn.example/repo/main/animation/12-min.gif", R.drawable.ic_download, R.drawable.ic_premium));
        animationList.add(new AnimationsModel("https://cdn.example/repo/main/animation/13-min.gif", R.drawable.ic_download, R.drawable.ic_premium));
        animationList.add(new AnimationsModel("https://cdn.example/repo/main/animation/14-min.gif", R.drawable.ic_download, R.drawable.ic_premium));
        animationList.add(new AnimationsModel("https://cdn.example/repo/main/animation/15-min.gif", R.drawable.ic_download, R.drawable.ic_premium));
        animationList.add(new AnimationsModel("https://cdn.example/repo/main/animation/16-min.gif", R.drawable.ic_download, R.drawable.ic_premium));
        animationList.add(new AnimationsModel("https://cdn.example/repo/main/animation/17-min.gif", R.drawable.ic_download, R.drawable.ic_premium));
        animationList.add(new AnimationsModel("https://cdn.example/repo/main/animation/18-min.gif", R.drawable.ic_download, R.drawable.ic_premium));
        animationList.add(new AnimationsModel("https://cdn.example/repo/main/animation/19-min.gif", R.drawable.ic_download, R.drawable.ic_premium));
        animationList.add(new AnimationsModel("https://cdn.example/repo/main/animation/2-min.gif", R.drawable.ic_download, R.drawable.ic_premium));
        animationList.add(new AnimationsModel("https://cdn.example/repo/main/animation/20-min.gif", R.drawable.ic_download, R.drawable.ic_premium));
        animationList.add(new AnimationsModel("https://cdn.example/repo/main/animation/21-min.gif", R.drawable.ic_download, R.drawable.ic_premium));
        animationList.add(new AnimationsModel("https://cdn.example/repo/main/animation/22-min.gif", R.drawable.ic_download, R.drawable.ic_premium));
        animationList.add(new AnimationsModel("https://cdn.example/repo/main/animation/23-min.gif", R.drawable.ic_download, R.drawable.ic_premium));
        animationList.add(new AnimationsModel("https://cdn.example/repo/main/animation/24-min.gif", R.drawable.ic_download, R.drawable.ic_premium));
        animationList.add(new AnimationsModel("https://cdn.example/repo/main/animation/25-min.gif", R.drawable.ic_download, R.drawable.ic_premium));
        animationList.add(new AnimationsModel("https://cdn.example/repo/main/animation/26-min.gif", R.drawable.ic_download, R.drawable.ic_premium));
        animationList.add(new AnimationsModel("https://cdn.example/repo/main/animation/27-min.gif", R.drawable.ic_download, R.drawable.ic_premium));
        animationList.add(new AnimationsModel("https://cdn.example/repo/main/animation/28-min.gif", R.drawable.ic_download, R.drawable.ic_premium));
        animationList.add(new AnimationsModel("https://cdn.example/repo/main/animation/29-min.gif", R.drawable.ic_download, R.drawable.ic_premium));
        // In string order 3-min.gif lands at position 22, after all the 2x names.
        animationList.add(new AnimationsModel("https://cdn.example/repo/main/animation/3-min.gif", R.drawable.ic_download, R.drawable.ic_premium));
        animationList.add(new AnimationsModel("https://cdn.example/repo/main/animation/30-min.gif", R.drawable.ic_download, R.drawable.ic_premium));
        animationList.add(new AnimationsModel("https://cdn.example/repo/main/animation/31-min.gif", R.drawable.ic_download, R.drawable.ic_premium));
        animationList.add(new AnimationsModel("https://cdn.example/repo/main/animation/32-min.gif", R.drawable.ic_download, R.drawable.ic_premium));
        animationList.add(new AnimationsModel("https://cdn.example/repo/main/animation/33-min.gif", R.drawable.ic_download, R.drawable.ic_premium));
        animationList.add(new AnimationsModel("https://cdn.example/repo/main/animation/34-min.gif", R.drawable.ic_download, R.drawable.ic_premium));
        animationList.add(new AnimationsModel("https://cdn.example/repo/main/animation/35-min.gif", R.drawable.ic_download, R.drawable.ic_premium));
        animationList.add(new AnimationsModel("https://cdn.example/repo/main/animation/36-min.gif", R.drawable.ic_download, R.drawable.ic_premium));
        animationList.add(new AnimationsModel("https://cdn.example/repo/main/animation/37-min.gif", R.drawable.ic_download, R.drawable.ic_premium));
        animationList.add(new AnimationsModel("https://cdn.example/repo/main/animation/38-min.gif", R.drawable.ic_download, R.drawable.ic_premium));
        animationList.add(new AnimationsModel("https://cdn.example/repo/main/animation/39-min.gif", R.drawable.ic_download, R.drawable.ic_premium));
        animationList.add(new AnimationsModel("https://cdn.example/repo/main/animation/4-min.gif", R.drawable.ic_download, R.drawable.ic_premium));
        animationList.add(new AnimationsModel("https://cdn.example/repo/main/animation/40-min.gif", R.drawable.ic_download, R.drawable.ic_premium));
        animationList.add(new AnimationsModel("https://cdn.example/repo/main/animation/41-min.gif", R.drawable.ic_download, R.drawable.ic_premium));
        animationList.add(new AnimationsModel("https://cdn.example/repo/main/animation/42-min.gif", R.drawable.ic_download, R.drawable.ic_premium));
        animationList.add(new AnimationsModel("https://cdn.example/repo/main/animation/43-min.gif", R.drawable.ic_download, R.drawable.ic_premium));
        animationList.add(new AnimationsModel("https://cdn.example/repo/main/animation/44-min.gif", R.drawable.ic_download, R.drawable.ic_premium));
        animationList.add(new AnimationsModel("https://cdn.example/repo/main/animation/45-min.gif", R.drawable.ic_download, R.drawable.ic_premium));
        animationList.add(new AnimationsModel("https://cdn.example/repo/main/animation/46-min.gif", R.drawable.ic_download, R.drawable.ic_premium));
        animationList.add(new AnimationsModel("https://cdn.example/repo/main/animation/47-min.gif", R.drawable.ic_download, R.drawable.ic_premium));
        animationList.add(new AnimationsModel("https://cdn.example/repo/main/animation/48-min.gif", R.drawable.ic_download, R.drawable.ic_premium));
        animationList.add(new AnimationsModel("https://cdn.example/repo/main/animation/49-min.gif", R.drawable.ic_download, R.drawable.ic_premium));
        animationList.add(new AnimationsModel("https://cdn.example/repo/main/animation/5-min.gif", R.drawable.ic_download, R.drawable.ic_premium));
        animationList.add(new AnimationsModel("https://cdn.example/repo/main/animation/50-min.gif", R.drawable.ic_download, R.drawable.ic_premium));
        animationList.add(new AnimationsModel("https://cdn.example/repo/main/animation/51-min.gif", R.drawable.ic_download, R.drawable.ic_premium));
        animationList.add(new AnimationsModel("https://cdn.example/repo/main/animation/52-min.gif", R.drawable.ic_download, R.drawable.ic_premium));
        animationList.add(new AnimationsModel("https://cdn.example/repo/main/animation/53-min.gif", R.drawable.ic_download, R.drawable.ic_premium));
        animationList.add(new AnimationsModel("https://cdn.example/repo/main/animation/54-min.gif", R.drawable.ic_download, R.drawable.ic_premium));
        animationList.add(new AnimationsModel("https://cdn.example/repo/main/animation/55-min.gif", R.drawable.ic_download, R.drawable.ic_premium));
        animationList.add(new AnimationsModel("https://cdn.example/repo/main/animation/56-min.gif", R.drawable.ic_download, R.drawable.ic_premium));
        animationList.add(new AnimationsModel("https://cdn.example/repo/main/animation/57-min.gif", R.drawable.ic_download, R.drawable.ic_premium));
        animationList.add(new AnimationsModel("https://cdn.example/repo/main/animation/58-min.gif", R.drawable.ic_download, R.drawable.ic_premium));
        animationList.add(new AnimationsModel("https://cdn.example/repo/main/animation/59-min.gif", R.drawable.ic_download, R.drawable.ic_premium));
        animationList.add(new AnimationsModel("https://cdn.example/repo/main/animation/6-min.gif", R.drawable.ic_download, R.drawable.ic_premium));
        animationList.add(new AnimationsModel("https://cdn.example/repo/main/animation/60-min.gif", R.drawable.ic_download, R.drawable.ic_premium));
        animationList.add(new AnimationsModel("https://cdn.example/repo/main/animation/61-min.gif", R.drawable.ic_download, R.drawable.ic_premium));
        animationList.add(new AnimationsModel("https://cdn.example/repo/main/animation/62-min.gif", R.drawable.ic_download, R.drawable.ic_premium));
        // No 63 entry is added, so 64-min.gif follows 62-min.gif directly at position 59, and
        // every later position is one lower than its file number would suggest.
        animationList.add(new AnimationsModel("https://cdn.example/repo/main/animation/64-min.gif", R.drawable.ic_download, R.drawable.ic_premium));
        animationList.add(new AnimationsModel("https://cdn.example/repo/main/animation/65-min.gif", R.drawable.ic_download, R.drawable.ic_premium));
        animationList.add(new AnimationsModel("https://cdn.example/repo/main/animation/66-min.gif", R.drawable.ic_download, R.drawable.ic_premium));
        animationList.add(new AnimationsModel("https://cdn.example/repo/main/animation/67-min.gif", R.drawable.ic_download, R.drawable.ic_premium));
        animationList.add(new AnimationsModel("https://cdn.example/repo/main/animation/68-min.gif", R.drawable.ic_download, R.drawable.ic_premium));
        animationList.add(new AnimationsModel("https://cdn.example/repo/main/animation/69-min.gif", R.drawable.ic_download, R.drawable.ic_premium));
        animationList.add(new AnimationsModel("https://cdn.example/repo/main/animation/7-min.gif", R.drawable.ic_download, R.drawable.ic_premium));
        animationList.add(new AnimationsModel("https://cdn.example/repo/main/animation/70-min.gif", R.drawable.ic_download, R.drawable.ic_premium));
        animationList.add(new AnimationsModel("https://cdn.example/repo/main/animation/71-min.gif", R.drawable.ic_download, R.drawable.ic_premium));
        animationList.add(new AnimationsModel("https://cdn.example/repo/main/animation/72-min.gif", R.drawable.ic_download, R.drawable.ic_premium));
        animationList.add(new AnimationsModel("https://cdn.example/repo/main/animation/73-min.gif", R.drawable.ic_download, R.drawable.ic_premium));
        // From here the names drop the -min suffix. 74.gif sits at position 70, and 8-min.gif and
        // 9-min.gif are still placed among them by string order.
        animationList.add(new AnimationsModel("https://cdn.example/repo/main/animation/74.gif", R.drawable.ic_download, R.drawable.ic_premium));
        animationList.add(new AnimationsModel("https://cdn.example/repo/main/animation/75.gif", R.drawable.ic_download, R.drawable.ic_premium));
        animationList.add(new AnimationsModel("https://cdn.example/repo/main/animation/76.gif", R.drawable.ic_download, R.drawable.ic_premium));
        animationList.add(new AnimationsModel("https://cdn.example/repo/main/animation/77.gif", R.drawable.ic_download, R.drawable.ic_premium));
        animationList.add(new AnimationsModel("https://cdn.example/repo/main/animation/78.gif", R.drawable.ic_download, R.drawable.ic_premium));
        animationList.add(new AnimationsModel("https://cdn.example/repo/main/animation/79.gif", R.drawable.ic_download, R.drawable.ic_premium));
        animationList.add(new AnimationsModel("https://cdn.example/repo/main/animation/8-min.gif", R.drawable.ic_download, R.drawable.ic_premium));
        animationList.add(new AnimationsModel("https://cdn.example/repo/main/animation/80.gif", R.drawable.ic_download, R.drawable.ic_premium));
        animationList.add(new AnimationsModel("https://cdn.example/repo/main/animation/81.gif", R.drawable.ic_download, R.drawable.ic_premium));
        animationList.add(new AnimationsModel("https://cdn.example/repo/main/animation/82.gif", R.drawable.ic_download, R.drawable.ic_premium));
        animationList.add(new AnimationsModel("https://cdn.example/repo/main/animation/83.gif", R.drawable.ic_download, R.drawable.ic_premium));
        // Last entry, at position 81, which makes 82 entries in all. That is the size the log line
        // below prints.
        animationList.add(new AnimationsModel("https://cdn.example/repo/main/animation/9-min.gif", R.drawable.ic_download, R.drawable.ic_premium));

        Log.d("TAG", "initRcv: " + animationList.size());

        // Must come after the list is filled, since the adapter is built from animationList as it
        // stands at this point.
        initRcv();
    }

    /**
     * Builds a new adapter over animationList each time it runs and attaches it to the list view.
     * addOnScrollListener adds rather than replaces, so each call on the same RecyclerView
     * registers one more scroll listener.
     */
    private void initRcv() {
        adapter = new AnimationUnlockState(requireContext(), animationList);

        ScrollListener scrollListener = new ScrollListener(this);
        // ScrollListener holds this fragment and is wrapped in p1_2 before being registered on the
        // list.
        p1_2 onScrollListener = new p1_2(scrollListener);
        getBinding().rcvAnimations.addOnScrollListener(onScrollListener);
        getBinding().rcvAnimations.setAdapter(adapter);
        if (adapter != null) {
            // The three callbacks are set after setAdapter. Each holds this fragment, so they can
            // reach its methods and state such as watchedVideoCount.
            adapter.itemListener = new InitViewItemClick(this);
        }
        if (adapter != null) {
            adapter.placeholderRequest = new LoadingMessage(this);
        }
        if (adapter != null) {
            adapter.thumbnailRequest = new NoNetworkMessage(this);
        }
    }

    /**
     * Static helper that builds and shows the unlock dialog for the item at the given adapter position.
     * The position selects the body text and is handed to the click handlers, so it must be the
     * same index used by the adapter's position sets.
     */
    public static final void openWatchVideoDialog(final AnimationFragment fragment, final AnimationsModel model, final int position) {
        // Inflated from the fragment's inflater but separate from the fragment's own binding, so
        // each dialog has fresh views.
        DialogWatchVideoBinding bindingDialog = DialogWatchVideoBinding.inflate(fragment.getLayoutInflater());
        Dialog dialog = new Dialog(fragment.requireContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        // A transparent window background lets the dialog layout's own background show instead of
        // the default dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        dialog.setContentView(bindingDialog.root);
        // This later call overrides setCancelable(true) above, so back presses and outside taps do
        // not close the dialog. Only the handlers attached below can dismiss it.
        dialog.setCancelable(false);
        Window window = dialog.getWindow();
        if (window != null) {
            // Width is 90% of the screen's pixel width, truncated to int: 1080 px gives 972 px,
            // 1440 px gives 1296 px. Height wraps the content.
            window.setLayout((int) (fragment.getResources().getDisplayMetrics().widthPixels * 0.9d), ViewGroup.LayoutParams.WRAP_CONTENT);
        }


        bindingDialog.title.setText(fragment.getString(R.string.unlock_animation));

        // lockedPositions is checked first, so a position in both sets gets the one-video text. A
        // position in neither keeps whatever body text the layout defines.
        if (AnimationUnlockState.lockedPositions.contains(position)) {
            bindingDialog.body.setText(fragment.getString(R.string.body_watch_themes_1vid));

        } else if (AnimationUnlockState.premiumPositions.contains(position)) {
            // The count is appended with no space after the string. With watchedVideoCount 0 the
            // body ends in "(0/2)".
            bindingDialog.body.setText(fragment.getString(R.string.body_watch_themes_2vid) + "(" + fragment.watchedVideoCount + "/2)");
        }

        AppCompatTextView body2 = bindingDialog.body2;
        // body2 is hidden whichever text the body received.
        AppUtils.gone(body2);


        // The frame image comes from one fixed address, so it is the same for every item.
        Glide.with(fragment)
                .load("https://cdn.example/repo/main/wallpaper/Frame 10-min.png")
                .into(bindingDialog.imgFrame);

        // fitCenter scales the item's animation to fit inside imgAnimation without cropping.
        Glide.with(fragment).load(model.anim).fitCenter().into(bindingDialog.imgAnimation);


        // The close handler gets the position and the dialog but not the model. The unlock
        // handler below also gets the model.
        WatchVideoDismiss onClickListener1 = new WatchVideoDismiss(fragment, position, dialog);

        // The close button gets the dismiss handler described above.
        AppUtils.setOnClick(bindingDialog.btnClose, onClickListener1);

        // The unlock area receives the same position that chose the body text above, so the
        // handler and the text agree on which set the item falls in.
        AppUtils.setOnClick(bindingDialog.layoutUnlock, new WatchVideoClick(fragment, dialog, model, position));

        // Shown only after both handlers are attached, so neither button can be pressed without
        // its listener.
        dialog.show();
    }

}
