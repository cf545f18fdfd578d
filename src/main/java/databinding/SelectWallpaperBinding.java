/*
 * Builds its binding from a LinearLayout-rooted layout, looking each view up by id once in the
 * constructor. The constructor is private, leaving inflate as the only way to create one.
 */
package databinding;

import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fingerprint.animation.theme.app.lock.R;

public final class SelectWallpaperBinding implements ViewBinding {
    public final LinearLayout root;
    public final AppCompatImageView back;
    public final AppCompatTextView titleSelectWallpaper;
    public final AppCompatTextView titleSelectWallpaper1;
    public final RecyclerView rcvWallpaper;
    public final FrameLayout bannerAds;

    /**
     * findViewById returns null for an id the layout lacks, so a field can end up null without any
     * error here.
     */
    private SelectWallpaperBinding(LinearLayout root) {
        this.root = root;
        this.back = root.findViewById(R.id.back);
        this.titleSelectWallpaper = root.findViewById(R.id.title_select_wallpaper);
        this.titleSelectWallpaper1 = root.findViewById(R.id.title_select_wallpaper1);
        this.rcvWallpaper = root.findViewById(R.id.rcv_wallpaper);
        this.bannerAds = root.findViewById(R.id.banner_ads);
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Inflated with no parent and not attached, so the caller adds getRoot to a container itself;
     * the cast throws ClassCastException if the layout's root is not a LinearLayout.
     */
    public static SelectWallpaperBinding inflate(LayoutInflater inflater) {
        return new SelectWallpaperBinding((LinearLayout) inflater.inflate(R.layout.select_wallpaper, null, false));
    }
}
