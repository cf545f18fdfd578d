/*
 * Holds the language screen's views: back and save buttons, a progress bar, the language list, and
 * an ad area with two native-ad views of different types. All of them are found by id under a
 * LinearLayout root once, when inflate runs.
 */
package binding;

import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fingerprint.animation.theme.app.lock.R;
import com.melrovik.libads.CustomNativeAdsStyle2;
import com.melrovik.max.MaxNativeAdContainer;

public final class ActivityLanguageBinding implements ViewBinding {
    public final LinearLayout root;
    public final TextView back;
    public final TextView save;
    public final ProgressBar progress;
    /**
     * The field name follows the rcv_langeage id as written in the layout.
     */
    public final RecyclerView rcvLangeage;
    public final FrameLayout layoutAds;
    /**
     * Both native views are looked up every time. Either one is null if the layout lacks its id,
     * and the caller chooses which one to fill.
     */
    public final CustomNativeAdsStyle2 nativeAdMediumView;
    public final MaxNativeAdContainer maxNativeAdMediumView;

    private ActivityLanguageBinding(LinearLayout root) {
        this.root = root;
        this.back = root.findViewById(R.id.back);
        this.save = root.findViewById(R.id.save);
        this.progress = root.findViewById(R.id.progress);
        this.rcvLangeage = root.findViewById(R.id.rcv_langeage);
        this.layoutAds = root.findViewById(R.id.layout_ads);
        this.nativeAdMediumView = root.findViewById(R.id.native_ad_medium_view);
        this.maxNativeAdMediumView = root.findViewById(R.id.max_native_ad_medium_view);
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static ActivityLanguageBinding inflate(LayoutInflater inflater) {
        // Inflated without a parent, so the activity must set the root as its content itself.
        return new ActivityLanguageBinding((LinearLayout) inflater.inflate(R.layout.activity_language, null, false));
    }
}
