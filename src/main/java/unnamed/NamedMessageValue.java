/*
 * Defines a protocol message whose runtime requests all go through q, which hands out the message
 * info, fresh instances, builders, the shared default instance and one lazily built parser.
 */
package unnamed;

/** An element of NamedMessage's repeated values field: a protocol message of its own. */
public final class NamedMessageValue extends ProtoMessageBase {
    private static final NamedMessageValue DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;

    static {
        // Built once when the class loads, then passed with the class to ProtoMessageBase.m.
        NamedMessageValue message = new NamedMessageValue();
        DEFAULT_INSTANCE = message;
        ProtoMessageBase.m(NamedMessageValue.class, message);
    }

    @Override
    public final Object q(int dynamicMethod) {
        // Cases count from dynamicMethod 1: q(1) reaches case 0 and q(7) case 6; q(2), or any
        // value outside 1 and 3 to 7, hits the default and throws a NullPointerException.
        switch (dynamicMethod - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new NamedMessageValue();
            case 4:
                return new GeneratedMessageLiteBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: PARSER is volatile, so a thread reading it non-null sees
                // a fully built parser, and the lock lets only one thread create it.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (NamedMessageValue.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new MessageParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw null;
        }
    }
}
