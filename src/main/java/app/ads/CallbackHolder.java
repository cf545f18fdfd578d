/*
 * Holds one Function0, which FullScreenCallback type 0 invokes when the splash ad closes.
 */
package app.ads;

import kotlin.jvm.functions.Function0;

public final class CallbackHolder {
    public final Function0 callback;

    public CallbackHolder(Function0 callback) {
        this.callback = callback;
    }
}
