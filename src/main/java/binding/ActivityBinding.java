/*
 * Holds the views of the finger-animation editor layout. The constructor looks each one up by id
 * once, when inflate builds the binding. Several fields are second names for one view: fingerView
 * is animFinger, horizontalSeekBar is seekbarVertical, verticalSeekBar is seekbarHoriz,
 * scaleSeekBar is seekbarScaleFinger, and imgSeeAll is ivWatchVideo. A listener or value set
 * through either name therefore lands on the same widget.
 */
package binding;

import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fingerprint.animation.theme.app.lock.R;

/**
 * The editor screen (activity_edit_finger_anim). The editor's helpers name some views differently
 * from the activity, so those views have a field under each name.
 */
public final class ActivityBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AppCompatImageView imgBg;
    public final AppCompatImageView animFinger;
    public final AppCompatImageView fingerView;
    public final AppCompatImageView back;
    public final AppCompatTextView titleFinger;
    public final AppCompatTextView preview;
    public final AppCompatTextView previewShow;
    public final LinearLayout viewDialog;
    public final SeekBar seekbarVertical;
    public final SeekBar horizontalSeekBar;
    public final SeekBar seekbarHoriz;
    public final SeekBar verticalSeekBar;
    public final SeekBar seekbarScaleFinger;
    public final SeekBar scaleSeekBar;
    public final AppCompatImageView viewUp;
    public final AppCompatImageView viewDown;
    public final AppCompatImageView viewLeft;
    public final AppCompatImageView viewRight;
    public final LinearLayout changeBg;
    public final AppCompatImageView ivWatchVideo;
    public final AppCompatImageView imgSeeAll;
    public final ConstraintLayout selectWallpaper;
    public final AppCompatTextView setCustomsBg;
    public final AppCompatTextView saveContinue;
    public final AppCompatTextView setNow;

    /**
     * findViewById returns null for an id the layout lacks, so every field is only as present as
     * the layout makes it.
     */
    private ActivityBinding(ConstraintLayout root) {
        this.root = root;
        this.imgBg = root.findViewById(R.id.img_bg);
        this.animFinger = root.findViewById(R.id.anim_finger);
        // Copied after animFinger is found. If this line ran first, the alias would hold null.
        this.fingerView = animFinger;
        this.back = root.findViewById(R.id.back);
        this.titleFinger = root.findViewById(R.id.title_finger);
        this.preview = root.findViewById(R.id.preview);
        this.previewShow = root.findViewById(R.id.preview_show);
        this.viewDialog = root.findViewById(R.id.view_dialog);
        this.seekbarVertical = root.findViewById(R.id.seekbar_vertical);
        // The horizontal name points at the seekbar_vertical view, so code using either name moves
        // the same bar.
        this.horizontalSeekBar = seekbarVertical;
        this.seekbarHoriz = root.findViewById(R.id.seekbar_horiz);
        // Likewise, verticalSeekBar is the seekbar_horiz view, not a separate bar.
        this.verticalSeekBar = seekbarHoriz;
        this.seekbarScaleFinger = root.findViewById(R.id.seekbar_scale_finger);
        this.scaleSeekBar = seekbarScaleFinger;
        this.viewUp = root.findViewById(R.id.view_up);
        this.viewDown = root.findViewById(R.id.view_down);
        this.viewLeft = root.findViewById(R.id.view_left);
        this.viewRight = root.findViewById(R.id.view_right);
        this.changeBg = root.findViewById(R.id.change_bg);
        this.ivWatchVideo = root.findViewById(R.id.iv_watch_video);
        // imgSeeAll and ivWatchVideo are one image view, so a click listener set through one name
        // replaces the one set through the other.
        this.imgSeeAll = ivWatchVideo;
        this.selectWallpaper = root.findViewById(R.id.select_wallpaper);
        this.setCustomsBg = root.findViewById(R.id.set_customs_bg);
        this.saveContinue = root.findViewById(R.id.save_continue);
        this.setNow = root.findViewById(R.id.set_now);
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static ActivityBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and not attached, so the caller must pass getRoot to
        // setContentView itself. The cast fails if the layout's root is not a ConstraintLayout.
        return new ActivityBinding((ConstraintLayout) inflater.inflate(R.layout.activity_edit_finger_anim, null, false));
    }
}
