/*
 * Lite protocol buffer message with a nested message, two strings and a bit field, registered with
 * its default instance when the class loads. Its dispatch method q returns, by kind code, a byte
 * 1, message info, a new instance, a builder, the default instance or a parser created on first
 * use. Code 2 and unknown codes throw.
 */
package unnamed;

public final class ProtoMessage6 extends GeneratedMessageLite {
    /**
     * Volatile, so the double-checked locking in q hands other threads a fully built parser.
     */
    private static volatile MessageParser parserInstance;
    private static final ProtoMessage6 DEFAULT_INSTANCE = new ProtoMessage6();
    private int bitField0;
    private GeneratedMessageLite nestedMessage;
    private String firstString = "";
    private String secondString = "";

    static {
        // Runs once at class load, so the default instance is registered before any q call.
        GeneratedMessageLite.registerDefaultInstance(ProtoMessage6.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object q(int kind) {
        // kind is shifted down by one, so kind 1 maps to case 0 and kind 7 to the parser case.
        switch (kind - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                // throw null raises a NullPointerException. Kind 2 and any kind outside 1 to 7 end
                // here.
                throw null;
            case 2:
                Object[] objects = new Object[4];
                objects[0] = "";
                objects[1] = "";
                objects[2] = "";
                objects[3] = "";
                ProtoMessage6 defaultInstance = DEFAULT_INSTANCE;
                return new RawMessageInfo(defaultInstance, "", objects);
            case 3:
                return new ProtoMessage6();
            case 4:
                return new GeneratedMessageLiteBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Reads the field once without locking. Only when it is null does it lock the
                // class, check again and create the parser, so at most one parser is stored.
                MessageParser parser = parserInstance;
                if (parser == null) {
                    synchronized (ProtoMessage6.class) {
                        parser = parserInstance;
                        if (parser == null) {
                            DefaultInstanceParser parserFromReflection = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            parserInstance = parserFromReflection;
                            parser = parserInstance;
                        }
                    }
                }
                return parser;
        }
    }
}
