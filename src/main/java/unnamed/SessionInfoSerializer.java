/*
 * Converts GoogleFontsSource to and from a one-element structure through kotlinx.serialization's
 * composite decoder and encoder. The static block builds the shared INSTANCE and one
 * plugin-generated descriptor, which both directions pass to beginStructure, every element call
 * and endStructure. Decoding loops over element indices until the end marker, collecting the
 * string and a presence mask; encoding writes the single string element.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Serializer of GoogleFontsSource, a paywall font given by its Google Fonts name: serial name
 * "google_fonts", one required element "value" at index 0.
 */
public final class SessionInfoSerializer implements GeneratedSerializer {
    public static final SessionInfoSerializer INSTANCE;
    private static final PluginGeneratedSerialDescriptor descriptor;

    static {
        SessionInfoSerializer serializer = new SessionInfoSerializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("google_fonts", serializer, 1);
        // false registers "value" as not optional in the descriptor.
        pluginDescriptor.addElement("value", false);
        descriptor = pluginDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // One String serializer, matching the single element at index 0.
        return new KSerializer[]{StringSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = SessionInfoSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        String value = null;
        // Bit 1 marks "value" as read; GoogleFontsSource fails without it.
        int seen = 0;
        boolean reading = true;
        while (reading) {
            // -1 is kotlinx's end-of-structure answer, so the loop stops only once the decoder
            // reports no more elements.
            int index = compositeDecoder.decodeElementIndex(descriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                value = compositeDecoder.decodeStringElement(descriptor, 0);
                seen |= 1;
            } else {
                // Any index other than 0 or -1 goes to throwUnknownField; the null return is
                // reached only if that call returns.
                MultiRoleSingleton.throwUnknownField(index);
                return null;
            }
        }
        compositeDecoder.endStructure(descriptor);
        // Example: an object with value "Roboto" gives seen 1 and value "Roboto"; an empty object
        // gives seen 0 and value null.
        return new GoogleFontsSource(seen, value);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return new KSerializer[0];
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        GoogleFontsSource source = (GoogleFontsSource) value;
        SerialDescriptor descriptor = SessionInfoSerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
        // The value goes at index 0, the same index deserialize maps back to value.
        compositeEncoder.encodeStringElement(descriptor, 0, source.value);
        compositeEncoder.endStructure(descriptor);
    }
}
