package unnamed;

import java.util.List;

/** Identifies a queued backend call, so that equal calls share one request. */
public final class PendingCallKey {
    public final String name;
    public final String userId;
    public final OfferingsFetcher2 queue;
    public final List path;

    public PendingCallKey(String name, String userId, OfferingsFetcher2 queue, List path) {
        this.name = name;
        this.userId = userId;
        this.queue = queue;
        this.path = path;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PendingCallKey)) {
            return false;
        }
        PendingCallKey o = (PendingCallKey) other;
        return java.util.Objects.equals(this.name, o.name) && java.util.Objects.equals(this.userId, o.userId)
                && java.util.Objects.equals(this.path, o.path);
    }

    @Override
    public final int hashCode() {
        return java.util.Objects.hash(this.name, this.userId, this.path);
    }

    @Override
    public final String toString() {
        return "PendingCallKey(" + this.path + ")";
    }
}
