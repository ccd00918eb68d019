package unnamed;

import kotlinx.serialization.SerializationException;

/**
 * Reads an optional value through the wrapped serializer: an empty object (it has none of the
 * fields the wrapped serializer needs) or one that does not decode gives null instead of failing.
 * Writing passes a value to the wrapped serializer and writes null as the format's null.
 */
public abstract class SerializerWrapperBase implements KSerializer {
    private final KSerializer serializer;

    public SerializerWrapperBase(KSerializer serializer) {
        this.serializer = serializer;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return this.serializer.getDescriptor();
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        try {
            return this.serializer.deserialize(decoder);
        } catch (SerializationException e) {
            return null;
        }
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        if (value == null) {
            encoder.encodeNull();
        } else {
            this.serializer.serialize(encoder, value);
        }
    }
}
