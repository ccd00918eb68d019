package unnamed;

/** The exit offer shown when a paywall is dismissed: content is the identifier of the offering to show. */
public final class DismissConfig {
    public final String content;

    /** seen is the mask of the elements read; content (bit 0) is required. */
    public DismissConfig(int seen, String content) {
        if (1 != (seen & 1)) {
            SerialUtils.throwMissingFields(seen, 1, DismissConfigSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.content = content;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof DismissConfig && Objects2.areEqual(this.content, ((DismissConfig) other).content);
    }

    @Override
    public int hashCode() {
        return this.content.hashCode();
    }

    @Override
    public String toString() {
        return "ExitOffer(offeringId=" + this.content + ")";
    }
}
