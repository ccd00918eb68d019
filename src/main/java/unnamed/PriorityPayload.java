package unnamed;

/**
 * Pair of a payload object and a Priority2, compared and hashed on both fields.
 */
public final class PriorityPayload {
    public final Object payload;
    public final Priority2 priority;

    /**
     * Both arguments must be non-null, because equals and hashCode call methods on them.
     */
    public PriorityPayload(Object obj, Priority2 priority) {
        this.payload = obj;
        this.priority = priority;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof PriorityPayload)) {
            return false;
        }
        PriorityPayload event = (PriorityPayload) obj;
        return this.payload.equals(event.payload) && this.priority.equals(event.priority);
    }

    @Override
    public final int hashCode() {
        // With c = 1000003, the hash is ((c*c ^ payloadHash) * c ^ priorityHash) * -721379959, and
        // int overflow simply wraps.
        int i = (1000003 * 1000003 ^ this.payload.hashCode()) * 1000003;
        return (this.priority.hashCode() ^ i) * -721379959;
    }

    @Override
    public final String toString() {
        // Only payload and priority carry values; the code, productData and eventContext labels
        // always print null.
        return "Event{code=" + ((Object) null) + ", payload=" + this.payload + ", priority=" + this.priority + ", productData=" + ((Object) null) + ", eventContext=" + ((Object) null) + "}";
    }
}
