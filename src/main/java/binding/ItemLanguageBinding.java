/*
 * Wraps one row of the language list around a view that already exists, without inflating
 * anything.
 */
package binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.fingerprint.animation.theme.app.lock.R;

public final class ItemLanguageBinding implements ViewBinding {
    public final LinearLayout root;
    public final LinearLayout itemLanguage;
    public final ImageView imgLanguage;
    public final TextView tvLanguage;

    private ItemLanguageBinding(LinearLayout root) {
        this.root = root;
        // itemLanguage is the row's root itself, so a click listener on it covers the whole row.
        this.itemLanguage = root;
        this.imgLanguage = root.findViewById(R.id.img_language);
        this.tvLanguage = root.findViewById(R.id.tv_language);
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * The given view must be a LinearLayout row; each bind call looks up both children again.
     */
    public static ItemLanguageBinding bind(View view) {
        return new ItemLanguageBinding((LinearLayout) view);
    }
}
