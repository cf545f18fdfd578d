/*
 * Holds the animations tab's views, handed in by the code that inflated the layout: the offline
 * view, a fast-scroll list and a retry button.
 */
package binding;

import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.simplecityapps.recyclerview_fastscroll.views.FastScrollRecyclerView;

public final class FragmentAnimationBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final LinearLayout layoutDisconect;
    /**
     * A RecyclerView subclass with a fast-scroll thumb, so ordinary RecyclerView adapters and
     * scroll listeners apply to it.
     */
    public final FastScrollRecyclerView rcvAnimations;
    public final AppCompatTextView retry;

    /**
     * Stores the given views without any lookup or null check.
     */
    public FragmentAnimationBinding(ConstraintLayout root, LinearLayout layoutDisconect, FastScrollRecyclerView rcvAnimations, AppCompatTextView retry) {
        this.root = root;
        this.layoutDisconect = layoutDisconect;
        this.rcvAnimations = rcvAnimations;
        this.retry = retry;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
