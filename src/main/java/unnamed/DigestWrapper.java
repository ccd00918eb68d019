package unnamed;

import com.bumptech.glide.util.pool.FactoryPools;
import com.bumptech.glide.util.pool.StateVerifier;

import java.security.MessageDigest;

/**
 * Pairs a MessageDigest with a StateVerifier created once; getVerifier returns that same verifier on
 * every call.
 */
public final class DigestWrapper implements FactoryPools.Poolable {
    public final StateVerifier sink;
    public final MessageDigest digest;

    public DigestWrapper(MessageDigest digest) {
        super();

        this.sink = StateVerifier.newInstance();
        this.digest = digest;
    }

    @Override
    public final StateVerifier getVerifier() {
        return sink;
    }
}
