/*
 * Handles the two buttons of TurnOffDialogFragment, with the mode fixed at construction choosing
 * the action. Mode 0 only dismisses the dialog. Any other value dismisses it, shows a custom toast
 * with the turn_off_wallpaper string and clears the system and lock-screen wallpapers, rethrowing
 * an IOException unchecked.
 */
package app.rating;

import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import java.io.IOException;

import com.fingerprint.animation.theme.app.lock.R;

import com.renmerio.utils.ToastCanceller;

public final class WallpaperClickListener implements View.OnClickListener {
    public final int mode;
    public final TurnOffDialogFragment owner;

    public WallpaperClickListener(TurnOffDialogFragment turnOffDialogFragment, int mode) {
        this.mode = mode;
        this.owner = turnOffDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        TurnOffDialogFragment turnOffDialogFragment = this.owner;
        switch (mode) {
            case 0:
                Dialog dialog = turnOffDialogFragment.getDialog();
                if (dialog != null) {
                    dialog.dismiss();
                    return;
                }
                return;
            default:
                Dialog shownDialog = turnOffDialogFragment.getDialog();
                if (shownDialog != null) {
                    shownDialog.dismiss();
                }
                // When the fragment has no context, the toast is skipped.
                Context context = turnOffDialogFragment.getContext();
                if (context != null) {
                    String string = turnOffDialogFragment.getString(R.string.turn_off_wallpaper);
                    LayoutInflater layoutInflater = turnOffDialogFragment.getLayoutInflater();
                    View toastLayout = layoutInflater.inflate(R.layout.layout_toast, null);
                    View bodyView = toastLayout.findViewById(R.id.body);
                    ((TextView) bodyView).setText(string);
                    // The toast uses the application context with the inflated layout as its view;
                    // a ToastCanceller built from it is posted on this thread's Handler to run
                    // after 2000 ms.
                    Toast toast = new Toast(context.getApplicationContext());
                    toast.setDuration(Toast.LENGTH_SHORT);
                    toast.setView(toastLayout);
                    toast.show();
                    new Handler().postDelayed(new ToastCanceller(toast, 2), 2000);
                }
                try {
                    // The two flags are OR-ed so one call resets both the home-screen and
                    // lock-screen wallpapers.
                    WallpaperManager.getInstance(turnOffDialogFragment.getContext()).clear(WallpaperManager.FLAG_SYSTEM | WallpaperManager.FLAG_LOCK);
                } catch (IOException e) {
                    // sneakyThrow never returns; the throw keyword here only tells the compiler
                    // that this branch ends.
                    throw sneakyThrow(e);
                }
                return;
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // After erasure the cast to T checks nothing, so the original exception is thrown
        // unchanged even though T is inferred as RuntimeException at the call site.
        throw (T) thrown;
    }
}
