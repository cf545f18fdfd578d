/*
 * Holds the themes tab's views. The constructor finds each by id once, under a FrameLayout root
 * that inflate creates without a parent.
 */
package binding;

import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fingerprint.animation.theme.app.lock.R;

/**
 * The themes tab: blurred backdrop, the themes list and the offline view with its retry button.
 */
public final class FragmentThemesBinding implements ViewBinding {
    public final FrameLayout root;
    public final ImageView imgBlur;
    public final RecyclerView rcvThemes;
    public final LinearLayout layoutDisconect;
    public final AppCompatTextView retry;

    private FragmentThemesBinding(FrameLayout root) {
        this.root = root;
        this.imgBlur = root.findViewById(R.id.img_blur);
        this.rcvThemes = root.findViewById(R.id.rcv_themes);
        // The offline view and the list are separate views, and the fragment shows one or the
        // other.
        this.layoutDisconect = root.findViewById(R.id.layout_disconect);
        this.retry = root.findViewById(R.id.retry);
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }

    public static FragmentThemesBinding inflate(LayoutInflater inflater) {
        // The cast requires fragment_themes' root to be a FrameLayout.
        return new FragmentThemesBinding((FrameLayout) inflater.inflate(R.layout.fragment_themes, null, false));
    }
}
