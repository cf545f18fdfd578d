/*
 * Holds the rating dialog's views, all passed in by the code that inflated the layout. No view is
 * looked up here. Each field holds the view passed for it, and statusIcon reuses dialogImage
 * instead of taking an argument of its own.
 */
package binding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class RateDialogBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AppCompatTextView body;
    public final AppCompatImageView dialogImage;
    /** The face shown for the chosen star count: the dialog's image. */
    public final AppCompatImageView statusIcon;
    public final View imagePadding;
    public final AppCompatTextView later;
    public final AppCompatTextView rate;
    public final AppCompatTextView rateEnable;
    public final AppCompatTextView rateUs;
    /**
     * The five stars are separate fields, so code that lights stars up to a chosen count must name
     * each one.
     */
    public final ImageView star1;
    public final ImageView star2;
    public final ImageView star3;
    public final ImageView star4;
    public final ImageView star5;
    public final AppCompatTextView theBest;
    public final AppCompatTextView title;
    public final ConstraintLayout viewOption;

    /**
     * The arguments map to fields in the order they are listed. Swapping two star views would go
     * unnoticed, because nothing is checked.
     */
    public RateDialogBinding(ConstraintLayout root, AppCompatTextView body, AppCompatImageView dialogImage, View imagePadding,
                             AppCompatTextView later, AppCompatTextView rate, AppCompatTextView rateEnable, AppCompatTextView rateUs,
                             ImageView star1, ImageView star2, ImageView star3, ImageView star4, ImageView star5,
                             AppCompatTextView theBest, AppCompatTextView title, ConstraintLayout viewOption) {
        this.root = root;
        this.body = body;
        this.dialogImage = dialogImage;
        // statusIcon has no argument of its own, so an image set through it replaces the one set
        // through dialogImage.
        this.statusIcon = dialogImage;
        this.imagePadding = imagePadding;
        this.later = later;
        this.rate = rate;
        this.rateEnable = rateEnable;
        this.rateUs = rateUs;
        this.star1 = star1;
        this.star2 = star2;
        this.star3 = star3;
        this.star4 = star4;
        this.star5 = star5;
        this.theBest = theBest;
        this.title = title;
        this.viewOption = viewOption;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
