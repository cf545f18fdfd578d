package com.renmerio.adapter;

/**
 * A tap on a theme card: its position and its model.
 */
public interface OnItemClickListener {
    /**
     * Called with the tapped card's position and the model it holds.
     */
    void onItemSelected(int position, Object model);
}
