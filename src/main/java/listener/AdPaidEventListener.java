package listener;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.melrovik.libads.RewardAdsManager;

import app.ads.AdCallbacks;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * One class for three roles, chosen by kind. Kind 10 reports the revenue of an AdMob rewarded ad to
 * Adjust (the ad unit is read from the manager when attached). Kind 11 runs the AdCallbacks'
 * onDisableAds slot, which carries the reward-earned callback, when the user earns the reward.
 * Kind 25 is the remote-config fetch step that, once the fetched configs are stored, resolves with
 * the fetch response it holds.
 */
public final class AdPaidEventListener implements OnPaidEventListener, OnUserEarnedRewardListener, SuccessContinuation {
    public final int kind;
    public final Object target;
    public final String adUnitId;

    public AdPaidEventListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
        // The ad unit is read once, here, so kind 10 needs a RewardAdsManager whose rewardedAd is
        // already set; other kinds store null.
        this.adUnitId = kind == 10 ? ((RewardAdsManager) target).rewardedAd.getAdUnitId() : null;
    }

    @Override
    public final void onPaidEvent(AdValue adValue) {
        Intrinsics.checkNotNullParameter(adValue, "it");
        adrevenue.AdPaidEventListener.track(adUnitId, adValue);
    }

    @Override
    public final void onUserEarnedReward(RewardItem rewardItem) {
        Intrinsics.checkNotNullParameter(rewardItem, "it");
        // The target must be an AdCallbacks; if its slot is null, earning the reward runs nothing.
        Function0 onRewardEarned = ((AdCallbacks) target).onDisableAds;
        if (onRewardEarned != null) {
            onRewardEarned.invoke();
        }
    }

    @Override
    public final Task then(Object configs) {
        // The configs argument is not read; the task completes at once with target.
        return Tasks.forResult(target);
    }
}
