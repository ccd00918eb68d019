package unnamed;

/**
 * Writes a value through an Encoder and reads it back through a Decoder, both following the
 * shape that getDescriptor describes.
 */
public interface KSerializer {
    SerialDescriptor getDescriptor();

    void serialize(Encoder encoder, Object value);

    Object deserialize(Decoder decoder);
}
