/*
 * Handles taps in the rating dialog, with one listener per control and the constructor's index
 * picking the action. For the five star taps, it stores the chosen count in the owner's
 * dismissMode and changes the body, title, status icon and star images. It also hides the option
 * panel and shows the title and rate-us views. Every state change goes to the owner fragment and
 * its binding, so that binding must exist when a tap arrives.
 */
package app.rating;

import android.app.Dialog;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fingerprint.animation.theme.app.lock.R;
import com.renmerio.utils.AppUtils;

import kotlin.jvm.internal.Intrinsics;

public final class RatingClickListener implements View.OnClickListener {
    /**
     * Fragment whose binding, strings, dialog and dismissMode each tap reads or changes.
     */
    public final RateDialogFragment owner;
    /**
     * Fixed for this listener's lifetime; onClick switches on it.
     */
    public final int index;

    public RatingClickListener(RateDialogFragment owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        int i = this.index;
        RateDialogFragment rateDialogFragment = this.owner;
        // Indices 0-4 select a star rating, 5 dismisses the dialog, the rest open the rating flow.
        switch (i) {
            case 0: {
                Intrinsics.checkNotNullParameter(rateDialogFragment, "this$0");
                // dismissMode holds the star count, so case n stores n + 1; here one star gives 1.
                rateDialogFragment.dismissMode = 1;
                // Ratings one to three share the oh_no title, four uses so_amazing and five uses
                // we_like_you_too, each with its own body text.
                rateDialogFragment.getBinding().body.setText(rateDialogFragment.getString(R.string.body1));
                rateDialogFragment.getBinding().title.setText(rateDialogFragment.getString(R.string.oh_no));
                AppCompatTextView title = rateDialogFragment.getBinding().title;
                Intrinsics.checkNotNullExpressionValue(title, "binding.title");
                AppUtils.show(title);
                ConstraintLayout viewOption = rateDialogFragment.getBinding().viewOption;
                Intrinsics.checkNotNullExpressionValue(viewOption, "binding.viewOption");
                // Once any star is chosen, the option panel is hidden and the rate-us view is
                // shown in its place.
                AppUtils.hide(viewOption);
                AppCompatTextView rateUs = rateDialogFragment.getBinding().rateUs;
                Intrinsics.checkNotNullExpressionValue(rateUs, "binding.rateUs");
                AppUtils.show(rateUs);
                // Every star image is set on each tap, so a lower rating after a higher one clears
                // the stars above it; one star here deselects stars two to four.
                rateDialogFragment.getBinding().star1.setImageResource(R.drawable.star_select);
                rateDialogFragment.getBinding().star2.setImageResource(R.drawable.star_not_select);
                rateDialogFragment.getBinding().star3.setImageResource(R.drawable.star_not_select);
                rateDialogFragment.getBinding().star4.setImageResource(R.drawable.star_not_select);
                // Star five has its own drawable pair, star5 when unselected and star5_select only
                // for a five-star rating.
                rateDialogFragment.getBinding().star5.setImageResource(R.drawable.star5);
                // The status icon number matches the star count, here 1.
                rateDialogFragment.getBinding().statusIcon.setImageResource(R.drawable.status_icon1);
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(rateDialogFragment, "this$0");
                // Two stars: dismissMode 2, stars one and two selected, status_icon2.
                rateDialogFragment.dismissMode = 2;
                rateDialogFragment.getBinding().body.setText(rateDialogFragment.getString(R.string.body2));
                rateDialogFragment.getBinding().title.setText(rateDialogFragment.getString(R.string.oh_no));
                AppCompatTextView title2 = rateDialogFragment.getBinding().title;
                Intrinsics.checkNotNullExpressionValue(title2, "binding.title");
                AppUtils.show(title2);
                ConstraintLayout viewOption2 = rateDialogFragment.getBinding().viewOption;
                Intrinsics.checkNotNullExpressionValue(viewOption2, "binding.viewOption");
                AppUtils.hide(viewOption2);
                AppCompatTextView rateUs2 = rateDialogFragment.getBinding().rateUs;
                Intrinsics.checkNotNullExpressionValue(rateUs2, "binding.rateUs");
                AppUtils.show(rateUs2);
                rateDialogFragment.getBinding().star1.setImageResource(R.drawable.star_select);
                rateDialogFragment.getBinding().star2.setImageResource(R.drawable.star_select);
                rateDialogFragment.getBinding().star3.setImageResource(R.drawable.star_not_select);
                rateDialogFragment.getBinding().star4.setImageResource(R.drawable.star_not_select);
                rateDialogFragment.getBinding().star5.setImageResource(R.drawable.star5);
                rateDialogFragment.getBinding().statusIcon.setImageResource(R.drawable.status_icon2);
                return;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(rateDialogFragment, "this$0");
                // Three stars: dismissMode 3, stars one to three selected, still under the oh_no
                // title.
                rateDialogFragment.dismissMode = 3;
                rateDialogFragment.getBinding().body.setText(rateDialogFragment.getString(R.string.body3));
                rateDialogFragment.getBinding().title.setText(rateDialogFragment.getString(R.string.oh_no));
                AppCompatTextView title3 = rateDialogFragment.getBinding().title;
                Intrinsics.checkNotNullExpressionValue(title3, "binding.title");
                AppUtils.show(title3);
                ConstraintLayout viewOption3 = rateDialogFragment.getBinding().viewOption;
                Intrinsics.checkNotNullExpressionValue(viewOption3, "binding.viewOption");
                AppUtils.hide(viewOption3);
                AppCompatTextView rateUs3 = rateDialogFragment.getBinding().rateUs;
                Intrinsics.checkNotNullExpressionValue(rateUs3, "binding.rateUs");
                AppUtils.show(rateUs3);
                rateDialogFragment.getBinding().star1.setImageResource(R.drawable.star_select);
                rateDialogFragment.getBinding().star2.setImageResource(R.drawable.star_select);
                rateDialogFragment.getBinding().star3.setImageResource(R.drawable.star_select);
                rateDialogFragment.getBinding().star4.setImageResource(R.drawable.star_not_select);
                rateDialogFragment.getBinding().star5.setImageResource(R.drawable.star5);
                rateDialogFragment.getBinding().statusIcon.setImageResource(R.drawable.status_icon3);
                return;
            }
            case 3: {
                Intrinsics.checkNotNullParameter(rateDialogFragment, "this$0");
                // Four stars: dismissMode 4, and the title switches to so_amazing.
                rateDialogFragment.dismissMode = 4;
                rateDialogFragment.getBinding().body.setText(rateDialogFragment.getString(R.string.body4));
                rateDialogFragment.getBinding().title.setText(rateDialogFragment.getString(R.string.so_amazing));
                AppCompatTextView title4 = rateDialogFragment.getBinding().title;
                Intrinsics.checkNotNullExpressionValue(title4, "binding.title");
                AppUtils.show(title4);
                ConstraintLayout viewOption4 = rateDialogFragment.getBinding().viewOption;
                Intrinsics.checkNotNullExpressionValue(viewOption4, "binding.viewOption");
                AppUtils.hide(viewOption4);
                AppCompatTextView rateUs4 = rateDialogFragment.getBinding().rateUs;
                Intrinsics.checkNotNullExpressionValue(rateUs4, "binding.rateUs");
                AppUtils.show(rateUs4);
                rateDialogFragment.getBinding().star1.setImageResource(R.drawable.star_select);
                rateDialogFragment.getBinding().star2.setImageResource(R.drawable.star_select);
                rateDialogFragment.getBinding().star3.setImageResource(R.drawable.star_select);
                rateDialogFragment.getBinding().star4.setImageResource(R.drawable.star_select);
                rateDialogFragment.getBinding().star5.setImageResource(R.drawable.star5);
                rateDialogFragment.getBinding().statusIcon.setImageResource(R.drawable.status_icon4);
                return;
            }

            case 4: {
                Intrinsics.checkNotNullParameter(rateDialogFragment, "this$0");
                // Five stars: dismissMode 5, and the only case that shows star5_select.
                rateDialogFragment.dismissMode = 5;
                rateDialogFragment.getBinding().body.setText(rateDialogFragment.getString(R.string.body5));
                rateDialogFragment.getBinding().title.setText(rateDialogFragment.getString(R.string.we_like_you_too));
                AppCompatTextView title5 = rateDialogFragment.getBinding().title;
                Intrinsics.checkNotNullExpressionValue(title5, "binding.title");
                AppUtils.show(title5);
                ConstraintLayout viewOption5 = rateDialogFragment.getBinding().viewOption;
                Intrinsics.checkNotNullExpressionValue(viewOption5, "binding.viewOption");
                AppUtils.hide(viewOption5);
                AppCompatTextView rateUs5 = rateDialogFragment.getBinding().rateUs;
                Intrinsics.checkNotNullExpressionValue(rateUs5, "binding.rateUs");
                AppUtils.show(rateUs5);
                rateDialogFragment.getBinding().star1.setImageResource(R.drawable.star_select);
                rateDialogFragment.getBinding().star2.setImageResource(R.drawable.star_select);
                rateDialogFragment.getBinding().star3.setImageResource(R.drawable.star_select);
                rateDialogFragment.getBinding().star4.setImageResource(R.drawable.star_select);
                rateDialogFragment.getBinding().star5.setImageResource(R.drawable.star5_select);
                rateDialogFragment.getBinding().statusIcon.setImageResource(R.drawable.status_icon5);
                return;
            }
            case 5: {
                Intrinsics.checkNotNullParameter(rateDialogFragment, "this$0");
                // getDialog returns null when the fragment has no dialog; the tap then does
                // nothing.
                Dialog dialog = rateDialogFragment.getDialog();
                if (dialog != null) {
                    dialog.dismiss();
                    return;
                } else {
                    return;
                }
            }

            case 6: {
                Intrinsics.checkNotNullParameter(rateDialogFragment, "this$0");
                rateDialogFragment.rateApp();
                return;
            }

            // Index 6 and any index not listed both call rateApp, so they behave the same.
            default: {
                Intrinsics.checkNotNullParameter(rateDialogFragment, "this$0");
                rateDialogFragment.rateApp();
                return;
            }
        }
    }
}
