package unnamed;

import java.security.MessageDigest;

/**
 * Pairs a MessageDigest with a SinkState created once; provideItem returns that same sink on every
 * call.
 */
public final class DigestWrapper implements ItemProvider {
    public final SinkState sink;
    public final MessageDigest digest;

    public DigestWrapper(MessageDigest digest) {
        super();

        this.sink = new SinkState();
        this.digest = digest;
    }

    @Override
    public final SinkState provideItem() {
        return sink;
    }
}
