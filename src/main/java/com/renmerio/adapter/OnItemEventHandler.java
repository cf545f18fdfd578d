package com.renmerio.adapter;

import android.view.View;

import com.renmerio.model.ThemesModel;

/**
 * An action on one theme: the theme, the view acted on and its position.
 */
public interface OnItemEventHandler {
    /**
     * Called for one action with the theme, its view and position.
     */
    void onClickItem(ThemesModel item, View v, int position);
}
