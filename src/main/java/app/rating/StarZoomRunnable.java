/*
 * Marks one star as selected and starts its zoom-in animation, with index choosing the star: 0 to
 * 3 give stars one to four the star_select image. Any other index gives star five its own
 * star5_select image. The other stars are not touched, so selecting several stars takes one run
 * for each.
 */
package app.rating;

import android.view.animation.ScaleAnimation;

import com.fingerprint.animation.theme.app.lock.R;

import kotlin.jvm.internal.Intrinsics;

public final class StarZoomRunnable implements Runnable {
    public final int index;
    public final RateDialogFragment owner;
    public final ScaleAnimation zoomInAnimation;

    public StarZoomRunnable(RateDialogFragment owner, ScaleAnimation zoomInAnimation, int index) {
        this.index = index;
        this.owner = owner;
        this.zoomInAnimation = zoomInAnimation;
    }

    @Override
    public final void run() {
        int i = this.index;
        ScaleAnimation zoomInAnimation = this.zoomInAnimation;
        RateDialogFragment rateDialogFragment = this.owner;
        switch (i) {
            case 0: {
                // These checks throw before any view changes if the owner or the animation is
                // null.
                Intrinsics.checkNotNullParameter(rateDialogFragment, "this$0");
                Intrinsics.checkNotNullParameter(zoomInAnimation, "$zoomInAnimation");
                // The image is swapped before the animation starts, so the star grows while
                // already showing its selected look.
                rateDialogFragment.getBinding().star1.setImageResource(R.drawable.star_select);
                rateDialogFragment.getBinding().star1.startAnimation(zoomInAnimation);
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(rateDialogFragment, "this$0");
                Intrinsics.checkNotNullParameter(zoomInAnimation, "$zoomInAnimation2");
                rateDialogFragment.getBinding().star2.setImageResource(R.drawable.star_select);
                rateDialogFragment.getBinding().star2.startAnimation(zoomInAnimation);
                return;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(rateDialogFragment, "this$0");
                Intrinsics.checkNotNullParameter(zoomInAnimation, "$zoomInAnimation3");
                rateDialogFragment.getBinding().star3.setImageResource(R.drawable.star_select);
                rateDialogFragment.getBinding().star3.startAnimation(zoomInAnimation);
                return;
            }
            case 3: {
                Intrinsics.checkNotNullParameter(rateDialogFragment, "this$0");
                Intrinsics.checkNotNullParameter(zoomInAnimation, "$zoomInAnimation4");
                rateDialogFragment.getBinding().star4.setImageResource(R.drawable.star_select);
                rateDialogFragment.getBinding().star4.startAnimation(zoomInAnimation);
                return;
            }
            // Any index outside 0 to 3 lands here and selects star five with its separate
            // star5_select drawable.
            default: {
                Intrinsics.checkNotNullParameter(rateDialogFragment, "this$0");
                Intrinsics.checkNotNullParameter(zoomInAnimation, "$zoomInAnimation5");
                rateDialogFragment.getBinding().star5.setImageResource(R.drawable.star5_select);
                rateDialogFragment.getBinding().star5.startAnimation(zoomInAnimation);
                return;
            }
        }
    }
}
