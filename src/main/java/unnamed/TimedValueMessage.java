/*
 * Protobuf-lite message with an int value and a long timestamp, each with a presence bit in
 * bitField. dynamicMethod answers the runtime's operation requests with the default instance, a
 * new instance, a builder, message info or a parser that is created lazily and then shared.
 */
package unnamed;

public final class TimedValueMessage extends GeneratedMessageLite {
    private static final TimedValueMessage DEFAULT_INSTANCE;
    private static volatile MessageParser parser;
    private int bitField;
    private int value;
    private long timestamp;

    static {
        TimedValueMessage defaultInstance = new TimedValueMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(TimedValueMessage.class, defaultInstance);
    }

    public static GeneratedMessageLiteBuilder newBuilder() {
        return (GeneratedMessageLiteBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(int operation) {
        // Cases use operation minus 1: an operation of 1 returns the byte 1, 3 the message info, 4
        // a new message, 5 a builder, 6 the default instance and 7 the parser.
        switch (operation - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"", "", ""};
                TimedValueMessage defaultInstance = DEFAULT_INSTANCE;
                return new RawMessageInfo(defaultInstance, "", objArr);
            case 3:
                return new TimedValueMessage();
            case 4:
                return new GeneratedMessageLiteBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser2 = parser;
                // Double-checked locking on the volatile field creates at most one parser, even
                // under concurrent first calls.
                if (parser2 == null) {
                    synchronized (TimedValueMessage.class) {
                        MessageParser parser3 = parser;
                        parser2 = parser3;
                        if (parser3 == null) {
                            parser = new DefaultParser(DEFAULT_INSTANCE);
                            parser2 = parser;
                        }
                    }
                }
                return parser2;
            default:
                throw null;
        }
    }

    public final boolean hasValue() {
        return (this.bitField & 1) != 0;
    }

    public final int getValue() {
        return this.value;
    }

    public final boolean hasTimestamp() {
        return (this.bitField & 2) != 0;
    }

    public final long getTimestamp() {
        return this.timestamp;
    }

    /**
     * Setters only ever set bits: after setTimestamp alone bitField is 2, so hasTimestamp is true
     * and hasValue false; nothing here clears a bit.
     */
    public final void setValue(int value) {
        this.bitField |= 1;
        this.value = value;
    }

    public final void setTimestamp(long timestamp) {
        this.bitField |= 2;
        this.timestamp = timestamp;
    }
}
