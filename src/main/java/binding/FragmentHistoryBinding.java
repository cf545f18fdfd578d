/*
 * Holds the history tab's views, found by id under a FrameLayout root once, when inflate runs.
 * This covers the online and offline areas, a toolbar with exit, select-all and delete buttons,
 * and the history list with its empty view. The back-press callback m0_2 reads this binding's exit
 * button through the fragment.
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

public final class FragmentHistoryBinding implements ViewBinding {
    public final FrameLayout root;
    public final LinearLayout layoutConect;
    public final LinearLayout layoutDisconect;
    public final AppCompatTextView retry;
    public final LinearLayout toolbar;
    public final ImageView exit;
    public final ImageView checkAll;
    public final ImageView delete;
    public final RecyclerView rcvHistory;
    public final TextView viewEmpty;

    private FragmentHistoryBinding(FrameLayout root) {
        this.root = root;
        this.layoutConect = root.findViewById(R.id.layout_conect);
        this.layoutDisconect = root.findViewById(R.id.layout_disconect);
        this.retry = root.findViewById(R.id.retry);
        this.toolbar = root.findViewById(R.id.toolbar);
        // m0_2 calls performClick on this view when back is pressed in selection mode. Whatever
        // click listener is set here is therefore also what back does there.
        this.exit = root.findViewById(R.id.exit);
        this.checkAll = root.findViewById(R.id.check_all);
        this.delete = root.findViewById(R.id.delete);
        this.rcvHistory = root.findViewById(R.id.rcv_history);
        this.viewEmpty = root.findViewById(R.id.view_empty);
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }

    public static FragmentHistoryBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent, so the fragment returns the root from onCreateView itself.
        return new FragmentHistoryBinding((FrameLayout) inflater.inflate(R.layout.fragment_history, null, false));
    }
}
