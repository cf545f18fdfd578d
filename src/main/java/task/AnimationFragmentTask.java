package task;

import com.renmerio.ui.animation.AnimationFragment;

/**
 * Delayed work of the animations tab. Code 1 re-checks the connection after a retry tap; code 0
 * runs two seconds after a scroll and clears adShown unless a later scroll stamped a newer time.
 */
public final class AnimationFragmentTask implements Runnable {
    private final AnimationFragment fragment;
    private final int code;

    public AnimationFragmentTask(AnimationFragment fragment, int code) {
        this.fragment = fragment;
        this.code = code;
    }

    @Override
    public void run() {
        // Any code other than 1 is treated as 0. A stale post finds a newer lastRefreshTime and
        // leaves adShown set.
        if (code == 1) {
            // Not once the user has left the tab.
            if (fragment.isAdded()) fragment.updateConnectionView();
        } else if (System.currentTimeMillis() - fragment.lastRefreshTime >= 2000) {
            fragment.adShown = false;
        }
    }
}
