/*
 * Wraps one CustomerCenterEventData built during deserialization. Equality, hash and the printed
 * form all come from that single event.
 */
package unnamed;

public final class CustomerCenterEvent extends ConstantsHolder {
    public static final CustomerCenterEventCompanion Companion = new CustomerCenterEventCompanion();
    public final CustomerCenterEventData event;

    public CustomerCenterEvent(int seenFields, CustomerCenterEventData event) {
        // the event field is required
        if (1 != (seenFields & 1)) {
            // Bit 0 of seenFields records whether the event was present in the input. For example,
            // seenFields 0 reaches this call, while 1 or 3 passes the check.
            SerialUtils.throwMissingFieldException(seenFields, 1, CustomerCenterEventSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.event = event;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CustomerCenterEvent)) {
            return false;
        }
        CustomerCenterEvent customercenterevent = (CustomerCenterEvent) obj;
        return Objects2.areEqual(this.event, customercenterevent.event);
    }

    public final int hashCode() {
        return this.event.hashCode();
    }

    public final String toString() {
        return "CustomerCenter(event=" + this.event + ")";
    }
}
