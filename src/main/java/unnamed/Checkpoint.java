/*
 * Immutable value that wraps one Event; equality, hashing and the string form all depend only on
 * that event. The constructor takes a serializer's seen-fields mask in which bit 0 marks the event
 * as present. When that bit is missing, the constructor reports it through SerialUtils with
 * CheckpointSerializer's descriptor.
 */
package unnamed;

public final class Checkpoint extends ConstantsHolder {

    public final Event event;

    public Checkpoint(
            int seen1,
            Event event) {
        super();
        if (1 != (seen1 & 1)) {
            SerialUtils.throwMissingField(seen1, 1, CheckpointSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.event = event;
    }
    public static final CheckpointCompanion Companion = new CheckpointCompanion();


    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Checkpoint)) return false;

        Checkpoint checkpoint = (Checkpoint) other;
        if (!Objects2.areEqual(event, checkpoint.event)) return false;
        return true;
    }


    @Override
    public final int hashCode() {

        return event.hashCode();
    }


    @Override
    public final String toString() {
        return "Checkpoint(event=" + event + ")";
    }


}
