/*
 * Immutable pair of end-of-span settings: whether the span is sampled to the local span store, and
 * an optional status. Value equality and hashing cover both fields, and a null status is equal
 * only to another null.
 */
package unnamed;

public final class EndSpanOptions {

    public final boolean sampleToLocalSpanStore;
    public final SpanStatus status;

    public EndSpanOptions(boolean sampleToLocalSpanStore, SpanStatus status) {
        this.sampleToLocalSpanStore = sampleToLocalSpanStore;
        this.status = status;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof EndSpanOptions) {
            EndSpanOptions other = (EndSpanOptions) o;
            return this.sampleToLocalSpanStore == other.sampleToLocalSpanStore && (this.status == null ? other.status == null : this.status.equals(other.status));
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hash = sampleToLocalSpanStore ? 1231 : 1237;
        hash = ((hash ^ 1000003) * 1000003);
        // A null status contributes 0, so for options with a null status the hash is just the
        // mixed flag.
        return (this.status == null ? 0 : this.status.hashCode()) ^ hash;
    }

    @Override
    public final String toString() {
        return "EndSpanOptions{sampleToLocalSpanStore=" + this.sampleToLocalSpanStore + ", status=" + this.status + "}";
    }
}
