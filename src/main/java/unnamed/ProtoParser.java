package unnamed;

/** Parser of one message class. */
public class ProtoParser extends MessageParser {
    public ProtoParser(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }

    /**
     * The value of a flag stored as encoded message bytes. The flag's message class is not known
     * here, so the bytes are given back for the caller to parse.
     */
    public static Object parse(byte[] bytes) throws java.io.IOException {
        if (bytes == null) {
            throw new java.io.IOException("No flag bytes");
        }
        return bytes;
    }
}
