// Stand-in for androidx.viewbinding (not served from the registry): the interface of a binding.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
