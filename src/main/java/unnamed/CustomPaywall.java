/*
 * Value holder for a paywall event built from a serialized form: the constructor checks the
 * presence mask before storing the event, and equality, hash and text form all depend on the event
 * alone.
 */
package unnamed;

public final class CustomPaywall extends ConstantsHolder {

    public static final CustomPaywallCompanion Companion = new CustomPaywallCompanion();

    public final PaywallEventData event;

    public CustomPaywall(final int maskBits, final PaywallEventData event) {
        super();
        // Bit 1 marks the required "event" field as present
        if (0 == (maskBits & 1)) {
            // When bit 1 is clear the missing field is reported against the serializer's
            // descriptor; for example mask 0 is reported while mask 1 or 3 passes.
            SerialUtils.throwMissingField(maskBits, 1, CustomPaywallEventSerializer.INSTANCE.getDescriptor());
        }
        this.event = event;
    }

    public final boolean equals(final Object other) {
        if (this == other) return true;
        if (!(other instanceof CustomPaywall)) return false;
        final CustomPaywall customPaywall = (CustomPaywall) other;
        if (!Objects2.equal(event, customPaywall.event)) return false;
        return true;
    }

    public final int hashCode() {
        return event.hashCode();
    }

    public final String toString() {
        return "CustomPaywall(event=" + event + ")";
    }
}
