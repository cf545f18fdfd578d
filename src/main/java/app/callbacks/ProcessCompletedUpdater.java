/*
 * Runnable that moves a dialog binding from its loading state to its completed state: it sets
 * tvStatus to the process_completed string, hides loadingView and tvLoad, and shows btnSetNow and
 * the exit icon. The activity is used only to look up the string resource. It touches the same
 * binding views as DownloadSuccessUpdater but in the opposite direction for loadingView, which
 * this class hides and that one shows. Every mode value runs the same steps, so callers may pass
 * any int. Being a view update, it belongs on the thread that owns the views.
 */
package app.callbacks;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.airbnb.lottie.LottieAnimationView;
import com.fingerprint.animation.theme.app.lock.R;
import com.renmerio.ui.editwallpapers.EditFingerAnimActivity;
import com.renmerio.utils.AppUtils;

import binding.DialogBinding;
import kotlin.jvm.internal.Intrinsics;

public final class ProcessCompletedUpdater implements Runnable {
    /**
     * Chooses the switch branch; 0 to 3 have explicit cases and anything else falls to default.
     */
    public final int mode;
    /**
     * Must expose non-null tvStatus, loadingView, tvLoad, btnSetNow and exit, and tvLoad must be
     * an AppCompatTextView.
     */
    public final DialogBinding bindingDialog;
    /**
     * Only resolves R.string.process_completed; it must be non-null when run executes.
     */
    public final EditFingerAnimActivity activity;
    public ProcessCompletedUpdater(DialogBinding dialogBinding, EditFingerAnimActivity editFingerAnimActivity, int mode) {
        this.mode = mode;
        this.bindingDialog = dialogBinding;
        this.activity = editFingerAnimActivity;
    }
    @Override // java.lang.Runnable
    public final void run() {
        // Each branch checks both captured references first, so a null one throws before any view
        // changes.
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(this.bindingDialog, "$bindingDialog");
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                // Status text is read from the activity's resources at run time, so it uses the
                // activity's current configuration.
                String string = this.activity.getString(R.string.process_completed);
                this.bindingDialog.tvStatus.setText(string);
                LottieAnimationView loadingView = this.bindingDialog.loadingView;
                Intrinsics.checkNotNullExpressionValue(loadingView, "bindingDialog.loadingView");
                AppUtils.hideView(loadingView);
                // tvLoad is cast before use, so a binding whose tvLoad is not an AppCompatTextView
                // throws ClassCastException here, after tvStatus and loadingView have already
                // changed.
                AppCompatTextView tvLoad = (AppCompatTextView) this.bindingDialog.tvLoad;
                Intrinsics.checkNotNullExpressionValue(tvLoad, "bindingDialog.tvLoad");
                AppUtils.hideView(tvLoad);
                AppCompatTextView btnSetNow = this.bindingDialog.btnSetNow;
                Intrinsics.checkNotNullExpressionValue(btnSetNow, "bindingDialog.btnSetNow");
                // DownloadSuccessUpdater relabels this same button.
                AppUtils.showView(btnSetNow);
                AppCompatImageView exit = this.bindingDialog.exit;
                Intrinsics.checkNotNullExpressionValue(exit, "bindingDialog.exit");
                AppUtils.showView(exit);
                return;
            // Same steps and labels as case 0.
            case 1:
                Intrinsics.checkNotNullParameter(this.bindingDialog, "$bindingDialog");
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                String string2 = this.activity.getString(R.string.process_completed);
                this.bindingDialog.tvStatus.setText(string2);
                LottieAnimationView loadingView2 = this.bindingDialog.loadingView;
                Intrinsics.checkNotNullExpressionValue(loadingView2, "bindingDialog.loadingView");
                AppUtils.hideView(loadingView2);
                AppCompatTextView tvLoad2 = (AppCompatTextView) this.bindingDialog.tvLoad;
                Intrinsics.checkNotNullExpressionValue(tvLoad2, "bindingDialog.tvLoad");
                AppUtils.hideView(tvLoad2);
                AppCompatTextView btnSetNow2 = this.bindingDialog.btnSetNow;
                Intrinsics.checkNotNullExpressionValue(btnSetNow2, "bindingDialog.btnSetNow");
                AppUtils.showView(btnSetNow2);
                AppCompatImageView exit2 = this.bindingDialog.exit;
                Intrinsics.checkNotNullExpressionValue(exit2, "bindingDialog.exit");
                AppUtils.showView(exit2);
                return;
            // Case 2 repeats case 0 exactly, including its full labels.
            case 2:
                Intrinsics.checkNotNullParameter(this.bindingDialog, "$bindingDialog");
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                String string3 = this.activity.getString(R.string.process_completed);
                this.bindingDialog.tvStatus.setText(string3);
                LottieAnimationView loadingView3 = this.bindingDialog.loadingView;
                Intrinsics.checkNotNullExpressionValue(loadingView3, "bindingDialog.loadingView");
                AppUtils.hideView(loadingView3);
                AppCompatTextView tvLoad3 = (AppCompatTextView) this.bindingDialog.tvLoad;
                Intrinsics.checkNotNullExpressionValue(tvLoad3, "bindingDialog.tvLoad");
                AppUtils.hideView(tvLoad3);
                AppCompatTextView btnSetNow3 = this.bindingDialog.btnSetNow;
                Intrinsics.checkNotNullExpressionValue(btnSetNow3, "bindingDialog.btnSetNow");
                AppUtils.showView(btnSetNow3);
                AppCompatImageView exit3 = this.bindingDialog.exit;
                Intrinsics.checkNotNullExpressionValue(exit3, "bindingDialog.exit");
                AppUtils.showView(exit3);
                return;
            // Same view updates as the cases above; only the null-check labels drop the
            // bindingDialog prefix, which changes the wording of a thrown message and nothing
            // else.
            case 3:
                Intrinsics.checkNotNullParameter(this.bindingDialog, "$bindingDialog");
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                String string4 = this.activity.getString(R.string.process_completed);
                this.bindingDialog.tvStatus.setText(string4);
                LottieAnimationView loadingView4 = this.bindingDialog.loadingView;
                Intrinsics.checkNotNullExpressionValue(loadingView4, "loadingView");
                AppUtils.hideView(loadingView4);
                AppCompatTextView tvLoad4 = (AppCompatTextView) this.bindingDialog.tvLoad;
                Intrinsics.checkNotNullExpressionValue(tvLoad4, "tvLoad");
                AppUtils.hideView(tvLoad4);
                AppCompatTextView btnSetNow4 = this.bindingDialog.btnSetNow;
                Intrinsics.checkNotNullExpressionValue(btnSetNow4, "btnSetNow");
                AppUtils.showView(btnSetNow4);
                AppCompatImageView exit4 = this.bindingDialog.exit;
                Intrinsics.checkNotNullExpressionValue(exit4, "exit");
                AppUtils.showView(exit4);
                return;
            // Negative values and anything above 3 land here and get the same updates as case 0.
            default:
                Intrinsics.checkNotNullParameter(this.bindingDialog, "$bindingDialog");
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                String string5 = this.activity.getString(R.string.process_completed);
                this.bindingDialog.tvStatus.setText(string5);
                LottieAnimationView loadingView5 = this.bindingDialog.loadingView;
                Intrinsics.checkNotNullExpressionValue(loadingView5, "bindingDialog.loadingView");
                AppUtils.hideView(loadingView5);
                // The default branch casts tvLoad too, so the same ClassCastException rule applies
                // for any mode.
                AppCompatTextView tvLoad5 = (AppCompatTextView) this.bindingDialog.tvLoad;
                Intrinsics.checkNotNullExpressionValue(tvLoad5, "bindingDialog.tvLoad");
                AppUtils.hideView(tvLoad5);
                AppCompatTextView btnSetNow5 = this.bindingDialog.btnSetNow;
                Intrinsics.checkNotNullExpressionValue(btnSetNow5, "bindingDialog.btnSetNow");
                AppUtils.showView(btnSetNow5);
                // exit is shown in this completed state and in the download-success state alike.
                AppCompatImageView exit5 = this.bindingDialog.exit;
                Intrinsics.checkNotNullExpressionValue(exit5, "bindingDialog.exit");
                AppUtils.showView(exit5);
                return;
        }
    }
}
