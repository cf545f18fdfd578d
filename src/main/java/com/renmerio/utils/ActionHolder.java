package com.renmerio.utils;

/**
 * An action run when a MAX ad closes or fails to show.
 */
public interface ActionHolder {
    /**
     * Takes no arguments and returns nothing, so callers capture any state they need.
     */
    void execute();
}
