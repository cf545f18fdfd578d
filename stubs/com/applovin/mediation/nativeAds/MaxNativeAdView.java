// Stand-in for AppLovin MAX (an ad service, not served): the rendered view of a native ad (a blank placeholder).
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.widget.FrameLayout;

public class MaxNativeAdView extends FrameLayout {
    MaxNativeAdView(Context context) {
        super(context);
    }
}
