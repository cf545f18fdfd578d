/*
 * Runnable that switches a dialog binding into its download-finished state: it relabels btnSetNow
 * with the download_success string, hides tvStatus, and shows the loadingView animation and the
 * exit icon. The activity supplies only the string resource; every change goes to views held by
 * the binding. Every mode value runs the same sequence, so the mode does not change the outcome.
 * Because it edits views directly, it has to run on the thread that owns them, for example posted
 * to the UI thread.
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

public final class DownloadSuccessUpdater implements Runnable {
    /**
     * Only read by the switch in run; values other than 0 to 3 fall to the default branch.
     */
    public final int mode;
    /**
     * Views edited by run; it must hold non-null btnSetNow, tvStatus, loadingView and exit, or run
     * throws.
     */
    public final DialogBinding bindingDialog;
    /**
     * Used only to resolve R.string.download_success, so it must be non-null when run executes.
     */
    public final EditFingerAnimActivity activity;
    public DownloadSuccessUpdater(DialogBinding dialogBinding, EditFingerAnimActivity editFingerAnimActivity, int mode) {
        this.mode = mode;
        this.bindingDialog = dialogBinding;
        this.activity = editFingerAnimActivity;
    }
    @Override // java.lang.Runnable
    public final void run() {
        // Each branch first checks both captured references, throwing with the given label if
        // either is null, before touching any view.
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(this.bindingDialog, "$bindingDialog");
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                // The text comes from the activity's resources, so it follows the activity's
                // current locale.
                String string = this.activity.getString(R.string.download_success);
                this.bindingDialog.btnSetNow.setText(string);
                // The null-check labels say tvLoad and loadingSuccess, but the fields read are
                // tvStatus and loadingView; an error message names the label, not the field.
                AppCompatTextView tvLoad = this.bindingDialog.tvStatus;
                Intrinsics.checkNotNullExpressionValue(tvLoad, "bindingDialog.tvLoad");
                AppUtils.hideView(tvLoad);
                LottieAnimationView loadingSuccess = this.bindingDialog.loadingView;
                Intrinsics.checkNotNullExpressionValue(loadingSuccess, "bindingDialog.loadingSuccess");
                // loadingView is shown here, the reverse of ProcessCompletedUpdater, which hides
                // it.
                AppUtils.showView(loadingSuccess);
                AppCompatImageView exit = this.bindingDialog.exit;
                Intrinsics.checkNotNullExpressionValue(exit, "bindingDialog.exit");
                AppUtils.showView(exit);
                return;
            // Same steps and labels as case 0.
            case 1:
                Intrinsics.checkNotNullParameter(this.bindingDialog, "$bindingDialog");
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                String string2 = this.activity.getString(R.string.download_success);
                this.bindingDialog.btnSetNow.setText(string2);
                AppCompatTextView tvLoad2 = this.bindingDialog.tvStatus;
                Intrinsics.checkNotNullExpressionValue(tvLoad2, "bindingDialog.tvLoad");
                AppUtils.hideView(tvLoad2);
                LottieAnimationView loadingSuccess2 = this.bindingDialog.loadingView;
                Intrinsics.checkNotNullExpressionValue(loadingSuccess2, "bindingDialog.loadingSuccess");
                AppUtils.showView(loadingSuccess2);
                AppCompatImageView exit2 = this.bindingDialog.exit;
                Intrinsics.checkNotNullExpressionValue(exit2, "bindingDialog.exit");
                AppUtils.showView(exit2);
                return;
            // Same view updates as case 0; only the null-check labels are shorter (tvLoad,
            // loadingSuccess, exit), which changes only the text of a thrown message.
            case 2:
                Intrinsics.checkNotNullParameter(this.bindingDialog, "$bindingDialog");
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                String string3 = this.activity.getString(R.string.download_success);
                this.bindingDialog.btnSetNow.setText(string3);
                AppCompatTextView tvLoad3 = this.bindingDialog.tvStatus;
                Intrinsics.checkNotNullExpressionValue(tvLoad3, "tvLoad");
                AppUtils.hideView(tvLoad3);
                LottieAnimationView loadingSuccess3 = this.bindingDialog.loadingView;
                Intrinsics.checkNotNullExpressionValue(loadingSuccess3, "loadingSuccess");
                AppUtils.showView(loadingSuccess3);
                AppCompatImageView exit3 = this.bindingDialog.exit;
                Intrinsics.checkNotNullExpressionValue(exit3, "exit");
                AppUtils.showView(exit3);
                return;
            // Identical to case 2, including the short labels.
            case 3:
                Intrinsics.checkNotNullParameter(this.bindingDialog, "$bindingDialog");
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                String string4 = this.activity.getString(R.string.download_success);
                this.bindingDialog.btnSetNow.setText(string4);
                AppCompatTextView tvLoad4 = this.bindingDialog.tvStatus;
                Intrinsics.checkNotNullExpressionValue(tvLoad4, "tvLoad");
                AppUtils.hideView(tvLoad4);
                LottieAnimationView loadingSuccess4 = this.bindingDialog.loadingView;
                Intrinsics.checkNotNullExpressionValue(loadingSuccess4, "loadingSuccess");
                AppUtils.showView(loadingSuccess4);
                AppCompatImageView exit4 = this.bindingDialog.exit;
                Intrinsics.checkNotNullExpressionValue(exit4, "exit");
                AppUtils.showView(exit4);
                return;
            // Any mode not matched above, including negatives, lands here and gets the same
            // updates as case 0.
            default:
                Intrinsics.checkNotNullParameter(this.bindingDialog, "$bindingDialog");
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                String string5 = this.activity.getString(R.string.download_success);
                this.bindingDialog.btnSetNow.setText(string5);
                AppCompatTextView tvLoad5 = this.bindingDialog.tvStatus;
                Intrinsics.checkNotNullExpressionValue(tvLoad5, "bindingDialog.tvLoad");
                AppUtils.hideView(tvLoad5);
                LottieAnimationView loadingSuccess5 = this.bindingDialog.loadingView;
                Intrinsics.checkNotNullExpressionValue(loadingSuccess5, "bindingDialog.loadingSuccess");
                AppUtils.showView(loadingSuccess5);
                AppCompatImageView exit5 = this.bindingDialog.exit;
                Intrinsics.checkNotNullExpressionValue(exit5, "bindingDialog.exit");
                AppUtils.showView(exit5);
                return;
        }
    }
}
