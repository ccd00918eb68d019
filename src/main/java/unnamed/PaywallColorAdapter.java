/*
 * Serializes a paywall color as a plain string. The descriptor declares a primitive STRING kind
 * named PaywallColor. serialize writes the color's string representation, and deserialize builds a
 * new PaywallColor from the decoded string, so both directions use that one string form.
 */
package unnamed;

import com.revenuecat.purchases.paywalls.PaywallColor;

public final class PaywallColorAdapter implements KSerializer {
    /**
     * A single stateless instance, shared by every caller.
     */
    public static final PaywallColorAdapter INSTANCE = new PaywallColorAdapter();
    public static final PrimitiveDescriptor PAYWALL_COLOR_DESCRIPTOR = new PrimitiveDescriptor("PaywallColor", PrimitiveKind.STRING);

    @Override
    public final Object deserialize(Decoder decoder) {
        // No check on the string's format happens here before construction.
        return new PaywallColor(decoder.decodeString());
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return PAYWALL_COLOR_DESCRIPTOR;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // Any other type fails here with a ClassCastException. A null value fails at getStringRepresentation.
        PaywallColor value = (PaywallColor) obj;
        encoder.encodeString(value.getStringRepresentation());
    }
}
