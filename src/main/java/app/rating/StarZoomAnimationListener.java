/*
 * When a star's zoom ends, starts the stored follow-up animation on that same star, chosen by
 * index: 0 to 3 pick stars one to four, and any other value picks star five. The start and repeat
 * callbacks do nothing.
 */
package app.rating;

import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

public final class StarZoomAnimationListener implements Animation.AnimationListener {
    /**
     * Animation to start next; onAnimationEnd ignores the animation passed to it and uses this
     * one.
     */
    public final ScaleAnimation animation;
    public final int index;
    public final RateDialogFragment owner;

    public StarZoomAnimationListener(RateDialogFragment owner, ScaleAnimation animation, int index) {
        this.index = index;
        this.owner = owner;
        this.animation = animation;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        int i = this.index;
        ScaleAnimation zoomOutAnimation = this.animation;
        RateDialogFragment rateDialogFragment = this.owner;
        switch (i) {
            case 0: {
                rateDialogFragment.getBinding().star1.startAnimation(zoomOutAnimation);
                return;
            }
            case 1: {
                rateDialogFragment.getBinding().star2.startAnimation(zoomOutAnimation);
                return;
            }
            case 2: {
                rateDialogFragment.getBinding().star3.startAnimation(zoomOutAnimation);
                return;
            }
            case 3: {
                rateDialogFragment.getBinding().star4.startAnimation(zoomOutAnimation);
                return;
            }
            // Any index above 3, or a negative one, targets star5.
            default: {
                rateDialogFragment.getBinding().star5.startAnimation(zoomOutAnimation);
                return;
            }
        }
    }


    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationStart(Animation animation) {
    }
}
