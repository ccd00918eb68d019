/*
 * Protobuf-lite message holding a name string, a timestamp and a presence bit field. A static
 * default instance is created and registered when the class loads. dynamicMethod answers the
 * runtime's numbered requests for initialization status, schema info, new instances, builders, the
 * default instance and a lazily created parser.
 */
package unnamed;

public final class ProtoRecord extends GeneratedMessageLite {
    private static final ProtoRecord DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    private int bitField0;
    private long timestamp;
    private String name = "";

    static {
        ProtoRecord protoRecord = new ProtoRecord();
        DEFAULT_INSTANCE = protoRecord;
        GeneratedMessageLite.registerDefaultInstance(ProtoRecord.class, protoRecord);
    }

    public static ProtoRecord getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int i) {
        // Request codes are shifted down by one; for example, i = 7 becomes 6 (the parser) and i =
        // 1 becomes 0, which returns 1.
        int i5 = i - 1;
        if (i5 != 0) {
            if (i5 == 2) {
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            }
            if (i5 == 3) {
                return new ProtoRecord();
            }
            if (i5 != 4) {
                if (i5 == 5) {
                    return DEFAULT_INSTANCE;
                }
                if (i5 != 6) {
                    // Any code not handled above throws a NullPointerException.
                    throw null;
                }
                MessageParser parser = PARSER;
                // Double-checked locking on the volatile PARSER creates only one DefaultParser
                // even when threads race.
                if (parser == null) {
                    synchronized (ProtoRecord.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            // Reached for i5 == 4 (code 5), and returns a builder based on the default instance.
            return new GeneratedMessageLiteBuilder(DEFAULT_INSTANCE);
        }
        return (byte) 1;
    }

    public final String getName() {
        return this.name;
    }

    public final long getTimestamp() {
        return this.timestamp;
    }
}
