package com.renmerio.adapter;

/**
 * An action on a premium theme, by position.
 */
public interface OnItemEventHandlerPremiumUsers {
    /**
     * Gets only the position; no theme model is passed with it.
     */
    void onPremiumUser(int position);
}
