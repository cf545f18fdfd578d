package app.ads;

import callback.DeleteCallback;

/**
 * Data for a type 0 FullScreenCallback. callback must be non-null because it is invoked without a
 * check.
 */
public final class CallbackHolder {
    public final DeleteCallback callback;

    public CallbackHolder(DeleteCallback callback) {
        this.callback = callback;
    }
}
