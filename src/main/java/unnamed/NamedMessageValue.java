package unnamed;

/** An element of NamedMessage's repeated values field: a protocol message of its own. */
public final class NamedMessageValue extends ProtoMessageBase {
    private static final NamedMessageValue DEFAULT_INSTANCE;
    private static volatile sq7 PARSER;

    static {
        NamedMessageValue message = new NamedMessageValue();
        DEFAULT_INSTANCE = message;
        ProtoMessageBase.m(NamedMessageValue.class, message);
    }

    @Override
    public final Object q(int dynamicMethod) {
        switch (dynamicMethod - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new wq7(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new NamedMessageValue();
            case 4:
                return new GeneratedMessageLiteBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                sq7 parser = PARSER;
                if (parser == null) {
                    synchronized (NamedMessageValue.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new pp7(DEFAULT_INSTANCE);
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
