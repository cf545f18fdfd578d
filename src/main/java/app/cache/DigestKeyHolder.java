/*
 * Pairs a MessageDigest with a StateVerifier so the holder can be kept in Glide's FactoryPools,
 * which use the verifier to track recycled state.
 */
package app.cache;

import java.security.MessageDigest;

import com.bumptech.glide.util.pool.StateVerifier;

import com.bumptech.glide.util.pool.FactoryPools;

public final class DigestKeyHolder implements FactoryPools.Poolable {
    public final StateVerifier digestHolder = StateVerifier.newInstance();
    public final MessageDigest messageDigest;

    public DigestKeyHolder(MessageDigest messageDigest) {
        this.messageDigest = messageDigest;
    }
    @Override
    public final StateVerifier getVerifier() {
        return this.digestHolder;
    }
}
