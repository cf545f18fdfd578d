/*
 * Runs one of several splash finishing steps on the activity, chosen by an integer code fixed at
 * construction. Codes 0, 3, 4 and any unknown code just call startMain. Codes 1 and 2 also set the
 * activity's isActive to true and clear InterstitialSingleReqAdManager.isShowingAd. Code 5
 * proceeds only while the activity's handler is non-null, and cancels the pending delayed runnable
 * before starting the main screen.
 */
package app.splash;

import android.os.Handler;
import android.util.Log;

import com.renmerio.ui.splash.SplashActivity;
import com.melrovik.libads.InterstitialSingleReqAdManager;

import kotlin.jvm.internal.Intrinsics;

public final class SplashDelayedAction implements Runnable {
    /**
     * Selects the branch taken in run; being final, each instance performs the same step every
     * time it runs.
     */
    public final int code;
    public final SplashActivity activity;

    public SplashDelayedAction(SplashActivity activity, int code) {
        this.code = code;
        this.activity = activity;
    }

    @Override
    public final void run() {
        int action = code;
        SplashActivity splashActivity = this.activity;
        switch (action) {
            case 0:
                {
                    Intrinsics.checkNotNullParameter(splashActivity, "this$0");
                    splashActivity.startMain();
                    return;
                }
            // Codes 1 and 2 differ only in the order of the two assignments, both after startMain,
            // so they leave the same state.
            case 1:
                {
                    Intrinsics.checkNotNullParameter(splashActivity, "this$0");
                    splashActivity.startMain();
                    splashActivity.isActive = true;
                    InterstitialSingleReqAdManager.isShowingAd = false;
                    return;
                }
            case 2:
                {
                    Intrinsics.checkNotNullParameter(splashActivity, "this$0");
                    splashActivity.startMain();
                    InterstitialSingleReqAdManager.isShowingAd = false;
                    splashActivity.isActive = true;
                    return;
                }
            case 3:
                {
                    Intrinsics.checkNotNullParameter(splashActivity, "this$0");
                    splashActivity.startMain();
                    return;
                }
            case 4:
                {
                    Intrinsics.checkNotNullParameter(splashActivity, "this$0");
                    splashActivity.startMain();
                    return;
                }
            case 5:
                {
                    Intrinsics.checkNotNullParameter(splashActivity, "this$0");
                    // Only go on if the delayed handler has not been cleared yet.
                    if (splashActivity.handler != null) {
                        Log.e("PlashAct", "GoHome Handler");
                        Runnable runnable = splashActivity.delayedRunnable;
                        if (runnable != null) {
                            Handler handler = splashActivity.handler;
                            if (handler != null) {
                                handler.removeCallbacks(runnable);
                            }
                        }
                        // Clearing the handler makes any later code-5 run return at the null
                        // check, so this path starts the main screen once until a handler is set
                        // again.
                        splashActivity.handler = null;
                        splashActivity.startMain();
                        return;
                    }
                    // The handler was already null, so nothing happens, not even startMain.
                    return;
                }
            default:
                {
                    Intrinsics.checkNotNullParameter(splashActivity, "this$0");
                    splashActivity.startMain();
                    return;
                }
        }
    }
}
