package consent;

import android.util.Log;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Logs the end of the Google Mobile Ads start; nothing waits on it.
 */
public final class AdsInitListener implements OnInitializationCompleteListener {
    @Override
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
        // Only logs under the tag CMP; the per-adapter statuses in initializationStatus are not
        // read.
        Log.d("CMP", "MobileAds initialized");
    }
}
