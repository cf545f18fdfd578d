/*
 * The constructor finds the three views by id once, under a LinearLayout root that inflate creates
 * without a parent.
 */
package binding;

import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.fingerprint.animation.theme.app.lock.R;

/**
 * The add-photo dialog (dialog_add_photo): a close button and the camera and gallery choices.
 */
public final class DialogAddPhotoBinding implements ViewBinding {
    public final LinearLayout root;
    public final AppCompatImageView exit;
    public final LinearLayout camera;
    public final LinearLayout gallery;

    private DialogAddPhotoBinding(LinearLayout root) {
        this.root = root;
        this.exit = root.findViewById(R.id.exit);
        this.camera = root.findViewById(R.id.camera);
        this.gallery = root.findViewById(R.id.gallery);
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static DialogAddPhotoBinding inflate(LayoutInflater inflater) {
        // The cast requires dialog_add_photo's root to be a LinearLayout. A dialog that shows this
        // binding must attach the root itself.
        return new DialogAddPhotoBinding((LinearLayout) inflater.inflate(R.layout.dialog_add_photo, null, false));
    }
}
