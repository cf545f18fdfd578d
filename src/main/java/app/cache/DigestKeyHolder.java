package app.cache;

import java.security.MessageDigest;

import state.StateHolder;

import state.StateHolderProvider;

/**
 * getHolder always returns the same StateHolder, created once per instance.
 */
public final class DigestKeyHolder implements StateHolderProvider {
    public final StateHolder digestHolder = new StateHolder();
    public final MessageDigest messageDigest;

    public DigestKeyHolder(MessageDigest messageDigest) {
        this.messageDigest = messageDigest;
    }
    @Override
    public final StateHolder getHolder() {
        return this.digestHolder;
    }
}
