/*
 * Holds the favourites screen's views, found by id under a FrameLayout root once, when inflate
 * runs. BaseActivity inflates it in onCreate and gives its root to setContentView before
 * registering for network events, so every field is set before a subclass's onNetworkStateChanged
 * can read it.
 */
package binding;

import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fingerprint.animation.theme.app.lock.R;

/**
 * The favourites screen: backdrop, back button, the list with its empty view, and the offline view
 * with its retry button.
 */
public final class ActivityFavoritesBinding implements ViewBinding {
    public final FrameLayout root;
    public final ImageView imgBackground;
    public final AppCompatTextView btnBack;
    public final FrameLayout layoutConnect;
    public final RecyclerView rcvFavorites;
    public final TextView viewEmpty;
    /**
     * layoutDisconect and layoutConnect are separate views, and a subclass toggles them between
     * online and offline.
     */
    public final LinearLayout layoutDisconect;
    public final AppCompatTextView btnRetry;

    private ActivityFavoritesBinding(FrameLayout root) {
        this.root = root;
        this.imgBackground = root.findViewById(R.id.img_background);
        this.btnBack = root.findViewById(R.id.btn_back);
        this.layoutConnect = root.findViewById(R.id.layout_connect);
        this.rcvFavorites = root.findViewById(R.id.rcv_favorites);
        this.viewEmpty = root.findViewById(R.id.view_empty);
        this.layoutDisconect = root.findViewById(R.id.layout_disconect);
        this.btnRetry = root.findViewById(R.id.btn_retry);
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }

    public static ActivityFavoritesBinding inflate(LayoutInflater inflater) {
        // With a null parent, the root's layout_width and layout_height from the XML are not
        // applied when it is inflated. The cast requires the layout's root to be a FrameLayout.
        return new ActivityFavoritesBinding((FrameLayout) inflater.inflate(R.layout.activity_favorites, null, false));
    }
}
