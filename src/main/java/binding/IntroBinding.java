/*
 * Holds the intro screen's pager, next button and banner-ad frame, found by id under a
 * LinearLayout root once, when inflate runs.
 */
package binding;

import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.fingerprint.animation.theme.app.lock.R;

public final class IntroBinding implements ViewBinding {
    public final LinearLayout root;
    public final ViewPager viewPager;
    public final TextView next;
    public final FrameLayout bannerAds;

    private IntroBinding(LinearLayout root) {
        this.root = root;
        this.viewPager = root.findViewById(R.id.view_pager);
        this.next = root.findViewById(R.id.next);
        this.bannerAds = root.findViewById(R.id.banner_ads);
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static IntroBinding inflate(LayoutInflater inflater) {
        // The layout inflated is activity_intro, and its root must be a LinearLayout for the cast
        // to succeed.
        return new IntroBinding((LinearLayout) inflater.inflate(R.layout.activity_intro, null, false));
    }
}
