/*
 * Serializes a UUID as its standard text form under a primitive string descriptor named UUID, and
 * parses the text back with UUID.fromString. Malformed text makes fromString throw
 * IllegalArgumentException. An object that is not a UUID fails the cast in serialize.
 */
package unnamed;

import java.util.UUID;

public final class UuidSerializer2 implements KSerializer {
    public static final UuidSerializer2 UuidSerializerKt = new UuidSerializer2();
    public static final PrimitiveDescriptor descriptor;

    static {
        descriptor = new PrimitiveDescriptor("UUID", PrimitiveKind.STRING);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        String text = decoder.decodeString();
        UUID uuid = UUID.fromString(text);
        uuid.getClass();
        return uuid;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        UUID uuid = (UUID) obj;
        uuid.getClass();
        String uuidStr = uuid.toString();
        uuidStr.getClass();
        encoder.encodeString(uuidStr);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
