package unnamed;

/** Encodes and decodes one serialized value (a serializer of the bundled serialization code). */
public class SerialCodec {
}
