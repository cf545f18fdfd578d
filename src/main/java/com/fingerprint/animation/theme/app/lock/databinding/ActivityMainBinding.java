/*
 * A view binding for activity_main: inflate builds the layout with no parent, and the private
 * constructor looks up each toolbar and navigation view once, so MainActivity reaches them through
 * fields.
 */
package com.fingerprint.animation.theme.app.lock.databinding;

import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.fingerprint.animation.theme.app.lock.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class ActivityMainBinding implements ViewBinding {
    public final LinearLayout root;
    public final LinearLayout toolbar;
    public final TextView favorites;
    public final TextView language;
    public final TextView rate;
    public final TextView turnOff;
    public final BottomNavigationView btNavigation;

    private ActivityMainBinding(LinearLayout root) {
        this.root = root;
        // findViewById returns null when an id is missing from the layout, so a renamed view shows
        // up as a null field here rather than as an error.
        this.toolbar = root.findViewById(R.id.toolbar);
        this.favorites = root.findViewById(R.id.favorites);
        this.language = root.findViewById(R.id.language);
        this.rate = root.findViewById(R.id.rate);
        this.turnOff = root.findViewById(R.id.turn_off);
        this.btNavigation = root.findViewById(R.id.bt_navigation);
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        // The root is inflated detached, so the caller must hand getRoot to setContentView.
        return new ActivityMainBinding((LinearLayout) inflater.inflate(R.layout.activity_main, null, false));
    }
}
