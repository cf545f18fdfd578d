package com.renmerio.adapter;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

/**
 * Each child is scaled by its distance from o / 2. Scale runs linearly from 1.19 at that centre
 * down to 1 - scaleFalloff = 0.85 at centerZoneRatio of o / 2 or further.
 */
public final class CenterZoomLayoutManager extends LinearLayoutManager {
    public final float scaleFalloff = 0.15f;
    public final float centerZoneRatio = 0.90f;

    public CenterZoomLayoutManager() {
        super(1);
    }

    @Override
    public final void d0(RecyclerView.State state) {
        super.d0(state);
        float center = (float) this.o / 2.0f;
        // Example: with o = 1000, center is 500 and maxDistance is 450. A child 225 off centre
        // gets 1.19 + 0.5 × (0.85 - 1.19) = 1.02.
        float maxDistance = this.centerZoneRatio * center;
        float minScale = 1.0f - this.scaleFalloff;
        int childCount = this.w();
        // Children closer to the vertical center are drawn larger, distant ones shrink towards minScale.
        for (int i = 0; i < childCount; i++) {
            View child = this.v(i);
            Intrinsics.m(child);
            float childCenter = ((float) (child.getTop() - RecyclerView.LayoutManager.J(child) + (child.getBottom() + RecyclerView.LayoutManager.u(child)))) / 2.0f;
            float distance = Math.abs(center - childCenter);
            // Clamping keeps children beyond maxDistance at exactly minScale, so scale never drops
            // below 0.85.
            if (!(maxDistance > distance)) {
                distance = maxDistance;
            }
            float scale = (distance - 0.0f) * (minScale - 1.19f) / (maxDistance - 0.0f) + 1.19f;
            child.setScaleX(scale);
            child.setScaleY(scale);
        }
    }

    @Override
    public final int p0(int delta, RecyclerView.Recycler recycler, RecyclerView.State state) {
        Intrinsics.p(recycler, "recycler");
        Intrinsics.p(state, "state");
        // When p is not 1, nothing is delegated and child scales stay as they were.
        if (this.p != 1) {
            return 0;
        } else {
            // The scale loop runs after super.p0 so it reads child positions as they stand once
            // that call returns. The returned value is passed through unchanged.
            int scrolled = super.p0(delta, recycler, state);
            float center = (float) this.o / 2.0f;
            float maxDistance = this.centerZoneRatio * center;
            float minScale = 1.0f - this.scaleFalloff;
            int childCount = this.w();
            for (int i = 0; i < childCount; i++) {
                View child = this.v(i);
                Intrinsics.m(child);
                float childCenter = ((float) (child.getTop() - RecyclerView.LayoutManager.J(child) + (child.getBottom() + RecyclerView.LayoutManager.u(child)))) / 2.0f;
                float distance = Math.abs(center - childCenter);
                if (!(maxDistance > distance)) {
                    distance = maxDistance;
                }
                float scale = (distance - 0.0f) * (minScale - 1.19f) / (maxDistance - 0.0f) + 1.19f;
                child.setScaleX(scale);
                child.setScaleY(scale);
            }
            return scrolled;
        }
    }
}
