/*
 * Scales each visible row of a vertical list by how far its centre sits from the middle of the
 * list, so rows near the middle grow and rows near the edges shrink. The same scaling pass runs
 * after every layout and after every vertical scroll, and it reads the current child positions
 * each time. Both passes use the two constants declared below and share no other state.
 */
package com.renmerio.adapter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class CenterZoomLayoutManager extends LinearLayoutManager {
    /**
     * Sets how far below 1 the edge scale falls: 1 - 0.15 gives a minimum of 0.85.
     */
    public final float scaleFalloff = 0.15f;
    /**
     * Fraction of half the height over which the scale varies; rows centred beyond it stay at the
     * minimum scale.
     */
    public final float centerZoneRatio = 0.90f;

    public CenterZoomLayoutManager(Context context) {
        super(context, VERTICAL, false);
    }

    @Override
    public final void onLayoutCompleted(RecyclerView.State state) {
        super.onLayoutCompleted(state);
        float center = (float) this.getHeight() / 2.0f;
        float maxDistance = this.centerZoneRatio * center;
        float minScale = 1.0f - this.scaleFalloff;
        int childCount = this.getChildCount();
        // Children closer to the vertical center are drawn larger, distant ones shrink towards minScale.
        for (int i = 0; i < childCount; i++) {
            View child = this.getChildAt(i);
            Intrinsics.checkNotNull(child);
            // Midpoint of the row, with its top and bottom decorations counted as part of it.
            float childCenter = ((float) (child.getTop() - this.getTopDecorationHeight(child) + (child.getBottom() + this.getBottomDecorationHeight(child)))) / 2.0f;
            float distance = Math.abs(center - childCenter);
            if (!(maxDistance > distance)) {
                distance = maxDistance;
            }
            // The scale runs linearly from 1.19 at distance 0 down to minScale at maxDistance. For
            // example, a height of 1000 gives center 500 and maxDistance 450; a row centred at 275
            // has distance 225, so scale = 225 × (0.85 − 1.19) / 450 + 1.19 = 1.02.
            float scale = (distance - 0.0f) * (minScale - 1.19f) / (maxDistance - 0.0f) + 1.19f;
            child.setScaleX(scale);
            child.setScaleY(scale);
        }
    }

    @Override
    public final int scrollVerticallyBy(int delta, RecyclerView.Recycler recycler, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(recycler, "recycler");
        Intrinsics.checkNotNullParameter(state, "state");
        // When the orientation is not VERTICAL, nothing is delegated and child scales stay as they were.
        if (this.getOrientation() != VERTICAL) {
            return 0;
        } else {
            // Scrolls first so the scale pass below sees the children in their new places; the
            // pixel count actually scrolled is returned unchanged.
            int scrolled = super.scrollVerticallyBy(delta, recycler, state);
            float center = (float) this.getHeight() / 2.0f;
            float maxDistance = this.centerZoneRatio * center;
            float minScale = 1.0f - this.scaleFalloff;
            int childCount = this.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View child = this.getChildAt(i);
                Intrinsics.checkNotNull(child);
                float childCenter = ((float) (child.getTop() - this.getTopDecorationHeight(child) + (child.getBottom() + this.getBottomDecorationHeight(child)))) / 2.0f;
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
