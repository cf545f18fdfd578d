// Stand-in for Google Mobile Ads (the served versions lack the API the code calls): rewarded load result.
package com.google.android.gms.ads.rewarded;

import com.google.android.gms.ads.AdLoadCallback;

public abstract class RewardedAdLoadCallback extends AdLoadCallback<RewardedAd> {
}
