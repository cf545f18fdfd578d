/*
 * A view binding for activity_splash that exposes only its FrameLayout root; inflate builds it
 * detached, and the caller attaches it.
 */
package com.fingerprint.animation.theme.app.lock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.fingerprint.animation.theme.app.lock.R;

public final class ActivitySplashBinding implements ViewBinding {
    public final FrameLayout root;

    public ActivitySplashBinding(FrameLayout root) {
        this.root = root;
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }

    public static ActivitySplashBinding inflate(LayoutInflater inflater) {
        // The cast fails at run time if the layout's root is not a FrameLayout.
        return new ActivitySplashBinding((FrameLayout) inflater.inflate(R.layout.activity_splash, null, false));
    }
}
