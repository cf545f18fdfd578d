/*
 * Wraps the views of dialog_download, looked up by id when inflate runs. adContainer is not a
 * lookup of its own: it is the same MaxNativeAdContainer as maxNativeAdMediumView. An ad placed
 * through one name therefore shows in the view the other name reads. nativeAdMediumView is a
 * different view of another type, so filling it does not touch the MAX container.
 */
package binding;

import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.fingerprint.animation.theme.app.lock.R;
import com.melrovik.max.MaxNativeAdContainer;

import app.ads.NativeAdContainer;

/**
 * The editor's progress dialog (dialog_download): the "downloading" dialog the editor opens on
 * start and the set-now dialog. The MAX ad container is read as maxNativeAdMediumView by one and
 * as adContainer by the other.
 */
public final class DialogBinding implements ViewBinding {
    public final LinearLayout root;
    public final AppCompatImageView exit;
    public final AppCompatTextView title;
    public final LottieAnimationView loadingView;
    public final AppCompatTextView percentText;
    public final AppCompatTextView tvLoad;
    public final AppCompatTextView tvStatus;
    public final AppCompatTextView btnSetNow;
    public final FrameLayout layoutAds;
    public final NativeAdContainer nativeAdMediumView;
    public final MaxNativeAdContainer maxNativeAdMediumView;
    public final MaxNativeAdContainer adContainer;

    private DialogBinding(LinearLayout root) {
        this.root = root;
        this.exit = root.findViewById(R.id.exit);
        this.title = root.findViewById(R.id.title);
        this.loadingView = root.findViewById(R.id.loading_view);
        this.percentText = root.findViewById(R.id.percent_text);
        this.tvLoad = root.findViewById(R.id.tv_load);
        this.tvStatus = root.findViewById(R.id.tv_status);
        this.btnSetNow = root.findViewById(R.id.btn_set_now);
        this.layoutAds = root.findViewById(R.id.layout_ads);
        // Its own lookup, distinct from the MAX container; the caller decides which of the two
        // gets an ad.
        this.nativeAdMediumView = root.findViewById(R.id.native_ad_medium_view);
        this.maxNativeAdMediumView = root.findViewById(R.id.max_native_ad_medium_view);
        // Copied after maxNativeAdMediumView is found. If this line came first, adContainer would
        // stay null.
        this.adContainer = maxNativeAdMediumView;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static DialogBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent, so the dialog that shows it must set the root as its content.
        return new DialogBinding((LinearLayout) inflater.inflate(R.layout.dialog_download, null, false));
    }
}
