/*
 * Wraps dialog_watch_video and looks up only seven views by id: title, body, body2,
 * image_wallpaper, image_animation, btn_close and btn_watch_video. Every other field is another
 * name for one of these or for the root. Setting an image through imgPreview or imgFrame therefore
 * changes image_wallpaper. A click listener set on layoutUnlock also replaces any listener set on
 * btnWatch, because a view keeps only one.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.fingerprint.animation.theme.app.lock.R;

/**
 * The watch-video (unlock) dialog. Its callers name the same views differently, so each view has a
 * field under every name a caller reads.
 */
public final class DialogWatchVideoBinding implements ViewBinding {
    public final LinearLayout root;
    public final LinearLayout rootView;
    public final AppCompatTextView title;
    public final AppCompatTextView body;
    public final AppCompatTextView body1;
    public final AppCompatTextView body2;
    public final AppCompatImageView imageWallpaper;
    public final AppCompatImageView imgWallpaper;
    public final AppCompatImageView imgPreview;
    public final AppCompatImageView imgDetail;
    public final AppCompatImageView imgFrame;
    public final AppCompatImageView imageAnimation;
    public final AppCompatImageView imgAnimation;
    public final AppCompatImageView imgGif;
    public final AppCompatImageView imgAnim;
    public final AppCompatImageView imageIcon;
    public final AppCompatImageView btnClose;
    public final AppCompatImageView btnCancel;
    public final LinearLayout btnWatchVideo;
    public final LinearLayout btnWatch;
    public final LinearLayout layoutUnlock;

    private DialogWatchVideoBinding(LinearLayout root) {
        this.root = root;
        // rootView is the root itself, not a child.
        this.rootView = root;
        this.title = root.findViewById(R.id.title);
        this.body = root.findViewById(R.id.body);
        // body1 is body; body2 is the only separate second text.
        this.body1 = body;
        this.body2 = root.findViewById(R.id.body2);
        this.imageWallpaper = root.findViewById(R.id.image_wallpaper);
        this.imgWallpaper = imageWallpaper;
        // imgWallpaper, imgPreview, imgDetail and imgFrame all hold the image_wallpaper view. They
        // are assigned after it is found, so none is null while it is present.
        this.imgPreview = imageWallpaper;
        this.imgDetail = imageWallpaper;
        this.imgFrame = imageWallpaper;
        this.imageAnimation = root.findViewById(R.id.image_animation);
        // imgAnimation, imgGif, imgAnim and imageIcon are all the image_animation view.
        this.imgAnimation = imageAnimation;
        this.imgGif = imageAnimation;
        this.imgAnim = imageAnimation;
        this.imageIcon = imageAnimation;
        this.btnClose = root.findViewById(R.id.btn_close);
        // btnCancel is btnClose, so a dismiss listener set through either name is the only one.
        this.btnCancel = btnClose;
        this.btnWatchVideo = root.findViewById(R.id.btn_watch_video);
        // btnWatch and layoutUnlock are both the btn_watch_video layout.
        this.btnWatch = btnWatchVideo;
        this.layoutUnlock = btnWatchVideo;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static DialogWatchVideoBinding inflate(LayoutInflater inflater) {
        // The cast requires the layout's root to be a LinearLayout; the caller attaches the root
        // to its dialog.
        return new DialogWatchVideoBinding((LinearLayout) inflater.inflate(R.layout.dialog_watch_video, null, false));
    }
}
