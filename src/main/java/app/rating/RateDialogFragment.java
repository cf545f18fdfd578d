/*
 * Shows a rating prompt as a dialog. onCreateView inflates the layout, checks that each required
 * child view exists and packs them into a RateDialogBinding. onViewCreated then sizes the window,
 * starts the star and image animations and attaches a RatingClickListener with a distinct index to
 * each of the eight clickable views. The binding field is the shared state: getBinding and every
 * delayed animation callback read it, so onCreateView must have succeeded before anything else
 * touches it. rateApp records in shared preferences that the user has rated, then either just
 * dismisses the dialog or opens the app's store page first, depending on dismissMode.
 */
package app.rating;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;

import androidx.viewbinding.ViewBindings;
import com.fingerprint.animation.theme.app.lock.R;

import binding.RateDialogBinding;
import com.renmerio.utils.AppUtils;

public final class RateDialogFragment extends DialogFragment {
    public static final int DEFAULT_MODE = 0;
    /**
     * Assigned in onCreateView and null before it runs.
     */
    public RateDialogBinding binding;
    /**
     * Read only by rateApp, where 1, 2 or 3 mean dismiss without opening the store, while 0 (the
     * int default) and every other value open the store page; nothing in this class assigns it.
     */
    public int dismissMode;

    /**
     * Returns the binding built in onCreateView; called earlier it yields null, and the animation
     * and listener code below would then throw a NullPointerException.
     */
    public final RateDialogBinding getBinding() {
        return this.binding;
    }

    /**
     * The preference is written before the mode check, so the rated flag is stored in every mode,
     * including the ones that only dismiss.
     */
    public final void rateApp() {
        // Sets the "rate" key in the private "share_prefs" file to true; apply() updates memory at
        // once and writes to disk in the background, so the UI thread is not blocked.
        SharedPreferences.Editor edit = requireActivity().getSharedPreferences("share_prefs", Context.MODE_PRIVATE).edit();
        edit.putBoolean("rate", true);
        edit.apply();
        int mode = this.dismissMode;
        // Modes 1 to 3 only close the dialog, and when getDialog() returns null nothing is
        // dismissed.
        if (mode == 1 || mode == 2 || mode == 3) {
            Dialog dialog = getDialog();
            if (dialog != null) {
                dialog.dismiss();
                return;
            }
            return;
        }
        // Any other mode, including 0, builds a store details link ending in this app's package
        // name and starts whatever activity handles ACTION_VIEW for it; if none does,
        // startActivity throws ActivityNotFoundException before the dismissal below runs.
        String url = "https://play.google.com/store/apps/details?id=" + requireActivity().getPackageName();
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * Builds the binding by hand: each required child is looked up in a fixed order, and missingId
     * is updated just before each lookup, so when a lookup returns null the exception after the
     * nested ifs names the first missing view.
     */
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = layoutInflater.inflate(R.layout.layout_dialog_rate, viewGroup, false);
        int missingId = R.id.body;
        AppCompatTextView body = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.body);
        if (body != null) {
            missingId = R.id.dialog_image;
            AppCompatImageView dialogImage = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.dialog_image);
            if (dialogImage != null) {
                missingId = R.id.imagePadding;
                View imagePadding = ViewBindings.findChildViewById(view, R.id.imagePadding);
                if (imagePadding != null) {
                    missingId = R.id.later;
                    AppCompatTextView later = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.later);
                    if (later != null) {
                        missingId = R.id.rate;
                        AppCompatTextView rate = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.rate);
                        if (rate != null) {
                            missingId = R.id.rateEnable;
                            AppCompatTextView rateEnable = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.rateEnable);
                            if (rateEnable != null) {
                                missingId = R.id.rate_us;
                                AppCompatTextView rateUs = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.rate_us);
                                if (rateUs != null) {
                                    missingId = R.id.round_dialog_container;
                                    // round_dialog_container, star, the_best_view and view_rate
                                    // are only checked for presence; they are not passed into the
                                    // binding.
                                    if (((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.round_dialog_container)) != null) {
                                        missingId = R.id.star;
                                        if (((LinearLayout) ViewBindings.findChildViewById(view, R.id.star)) != null) {
                                            missingId = R.id.star1;
                                            ImageView star1 = (ImageView) ViewBindings.findChildViewById(view, R.id.star1);
                                            if (star1 != null) {
                                                missingId = R.id.star2;
                                                ImageView star2 = (ImageView) ViewBindings.findChildViewById(view, R.id.star2);
                                                if (star2 != null) {
                                                    missingId = R.id.star3;
                                                    ImageView star3 = (ImageView) ViewBindings.findChildViewById(view, R.id.star3);
                                                    if (star3 != null) {
                                                        missingId = R.id.star4;
                                                        ImageView star4 = (ImageView) ViewBindings.findChildViewById(view, R.id.star4);
                                                        if (star4 != null) {
                                                            missingId = R.id.star5;
                                                            ImageView star5 = (ImageView) ViewBindings.findChildViewById(view, R.id.star5);
                                                            if (star5 != null) {
                                                                missingId = R.id.the_best;
                                                                AppCompatTextView theBest = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.the_best);
                                                                if (theBest != null) {
                                                                    missingId = R.id.the_best_view;
                                                                    if (((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.the_best_view)) != null) {
                                                                        missingId = R.id.title;
                                                                        AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.title);
                                                                        if (title != null) {
                                                                            missingId = R.id.view_option;
                                                                            ConstraintLayout viewOption = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.view_option);
                                                                            if (viewOption != null) {
                                                                                missingId = R.id.view_rate;
                                                                                if (((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.view_rate)) != null) {
                                                                                    // The inflated root is itself cast to
                                                                                    // ConstraintLayout, so a layout with any other
                                                                                    // top-level element throws ClassCastException here;
                                                                                    // the fifteen found children follow in the order the
                                                                                    // binding's constructor takes them.
                                                                                    this.binding = new RateDialogBinding((ConstraintLayout) view, body, dialogImage, imagePadding, later, rate, rateEnable, rateUs, star1, star2, star3, star4, star5, theBest, title, viewOption);
                                                                                    ConstraintLayout root = getBinding().root;
                                                                                    return root;
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName turns the stored id into
        // its full package:type/name form for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    /**
     * Runs after onCreateView, so the binding is already set; everything here needs the views:
     * window size, animations, gradient text and click handlers.
     */
    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        Dialog dialog = getDialog();
        Window window = dialog != null ? dialog.getWindow() : null;
        // The dialog takes 90% of the screen width, truncated to whole pixels: a 1080 px wide
        // display gives (int)(1080 * 0.9) = 972 px, and the height wraps the content.
        int width = (int) (getResources().getDisplayMetrics().widthPixels * 0.9d);
        if (window != null) {
            window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        if (window != null) {
            // Replaces the default window background, so only the layout's own drawing shows
            // around its edges.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        AppUtils.setupDialog(this);
        // Each star gets a 500 ms grow and a 500 ms shrink ScaleAnimation; pivot type 1 is
        // Animation.RELATIVE_TO_SELF, so 0.5f, 0.5f scales each star around its own centre.
        long duration = 500;
        final ScaleAnimation star1Grow = new ScaleAnimation(1.0f, 1.4f, 1.0f, 1.4f, 1, 0.5f, 1, 0.5f);
        star1Grow.setDuration(duration);
        // fillAfter keeps the star at 1.4x after growing, so the shrink that follows starts from
        // that size instead of snapping back to 1.0 first.
        star1Grow.setFillAfter(true);
        final ScaleAnimation star1Shrink = new ScaleAnimation(1.4f, 1.0f, 1.4f, 1.0f, 1, 0.5f, 1, 0.5f);
        star1Shrink.setDuration(duration);
        star1Shrink.setFillAfter(true);
        final ScaleAnimation star2Grow = new ScaleAnimation(1.0f, 1.4f, 1.0f, 1.4f, 1, 0.5f, 1, 0.5f);
        star2Grow.setDuration(duration);
        star2Grow.setFillAfter(true);
        final ScaleAnimation star2Shrink = new ScaleAnimation(1.4f, 1.0f, 1.4f, 1.0f, 1, 0.5f, 1, 0.5f);
        star2Shrink.setDuration(duration);
        star2Shrink.setFillAfter(true);
        final ScaleAnimation star3Grow = new ScaleAnimation(1.0f, 1.4f, 1.0f, 1.4f, 1, 0.5f, 1, 0.5f);
        star3Grow.setDuration(duration);
        star3Grow.setFillAfter(true);
        final ScaleAnimation star3Shrink = new ScaleAnimation(1.4f, 1.0f, 1.4f, 1.0f, 1, 0.5f, 1, 0.5f);
        star3Shrink.setDuration(duration);
        star3Shrink.setFillAfter(true);
        final ScaleAnimation star4Grow = new ScaleAnimation(1.0f, 1.4f, 1.0f, 1.4f, 1, 0.5f, 1, 0.5f);
        star4Grow.setDuration(duration);
        star4Grow.setFillAfter(true);
        final ScaleAnimation star4Shrink = new ScaleAnimation(1.4f, 1.0f, 1.4f, 1.0f, 1, 0.5f, 1, 0.5f);
        star4Shrink.setDuration(duration);
        star4Shrink.setFillAfter(true);
        final ScaleAnimation star5Grow = new ScaleAnimation(1.0f, 1.4f, 1.0f, 1.4f, 1, 0.5f, 1, 0.5f);
        star5Grow.setDuration(duration);
        star5Grow.setFillAfter(true);
        final ScaleAnimation star5Shrink = new ScaleAnimation(1.4f, 1.0f, 1.4f, 1.0f, 1, 0.5f, 1, 0.5f);
        star5Shrink.setDuration(duration);
        star5Shrink.setFillAfter(true);
        // When a grow ends, its listener starts the matching shrink, giving each star one 1000 ms
        // pulse; the shrinks have no listener, so the pulse does not repeat.
        star1Grow.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                getBinding().star1.startAnimation(star1Shrink);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationStart(Animation animation) {
            }
        });
        star2Grow.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                getBinding().star2.startAnimation(star2Shrink);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationStart(Animation animation) {
            }
        });
        star3Grow.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                getBinding().star3.startAnimation(star3Shrink);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationStart(Animation animation) {
            }
        });
        star4Grow.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                getBinding().star4.startAnimation(star4Shrink);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationStart(Animation animation) {
            }
        });
        star5Grow.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                getBinding().star5.startAnimation(star5Shrink);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationStart(Animation animation) {
            }
        });
        // Pulse the stars one after another.
        new Handler(Looper.getMainLooper()).postDelayed(() -> getBinding().star1.startAnimation(star1Grow), 100L);
        new Handler(Looper.getMainLooper()).postDelayed(() -> getBinding().star2.startAnimation(star2Grow), 300L);
        new Handler(Looper.getMainLooper()).postDelayed(() -> getBinding().star3.startAnimation(star3Grow), 500L);
        new Handler(Looper.getMainLooper()).postDelayed(() -> getBinding().star4.startAnimation(star4Grow), 700L);
        // Starts are 200 ms apart while each pulse lasts 1000 ms, so all five stars are animating
        // between 900 and 1100 ms; star5 finishes at 900 + 500 + 500 = 1900 ms.
        new Handler(Looper.getMainLooper()).postDelayed(() -> getBinding().star5.startAnimation(star5Grow), 900L);
        // Reveal the dialog image with an eased scale-up.
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            // Posted at 1900 ms, the moment the last star's shrink ends by the timings above.
            AppCompatImageView dialogImage = getBinding().dialogImage;
            dialogImage.setVisibility(View.VISIBLE);
            dialogImage.setScaleX(0.0f);
            dialogImage.setScaleY(0.0f);
            // The pivot uses whatever size layout has given the view by the time this runs; a
            // width and height of 0 would put it at the top-left corner.
            dialogImage.setPivotX(dialogImage.getWidth() / 2.0f);
            dialogImage.setPivotY(dialogImage.getHeight() / 2.0f);
            // The interpolator maps progress x to ((2x - 1)^3 + 1) / 2: x = 0 gives 0, x = 0.25
            // gives (-0.125 + 1) / 2 = 0.4375, x = 0.5 gives 0.5 and x = 1 gives 1, so the image
            // grows fast near both ends and barely changes around the middle.
            dialogImage.animate()
                    .scaleX(1.0f)
                    .scaleY(1.0f)
                    .setDuration(500L)
                    .setInterpolator(input -> (float) ((Math.pow((input * 2.0f) - 1.0f, 3) + 1.0d) / 2.0d))
                    .start();
        }, 1900L);
        RateDialogBinding rateBinding = getBinding();
        // The label first gets the start colour as a plain text colour; the shader set below then
        // takes over how the text is painted.
        int startColor = Color.parseColor("#F518FF");
        int endColor = Color.parseColor("#25F3FB");
        AppCompatTextView theBest = rateBinding.theBest;
        theBest.setTextColor(startColor);
        // The gradient runs from (0, 0) to (text width, text size) with stops at both ends, and
        // CLAMP keeps the end colours beyond that span; the width is measured once from the
        // current text, so it does not follow later text changes.
        LinearGradient linearGradient = new LinearGradient(0.0f, 0.0f, theBest.getPaint().measureText(theBest.getText().toString()), theBest.getTextSize(), new int[]{startColor, endColor}, new float[]{0.0f, 1.0f}, Shader.TileMode.CLAMP);
        theBest.getPaint().setShader(linearGradient);
        // All eight handlers share one listener class and are told apart by index: 0 to 4 for
        // star1 to star5, 5 for later, 6 for rate and 7 for rateUs.
        getBinding().star1.setOnClickListener(new RatingClickListener(this, 0));
        getBinding().star2.setOnClickListener(new RatingClickListener(this, 1));
        getBinding().star3.setOnClickListener(new RatingClickListener(this, 2));
        getBinding().star4.setOnClickListener(new RatingClickListener(this, 3));
        getBinding().star5.setOnClickListener(new RatingClickListener(this, 4));
        getBinding().later.setOnClickListener(new RatingClickListener(this, 5));
        getBinding().rate.setOnClickListener(new RatingClickListener(this, 6));
        getBinding().rateUs.setOnClickListener(new RatingClickListener(this, 7));
        // The dialog is shown explicitly once the views are set up; if no dialog exists, this is
        // skipped.
        Dialog shownDialog = getDialog();
        if (shownDialog != null) {
            shownDialog.show();
        }
    }
}
