/*
 * Protobuf-lite message with five int settings and a bit field. dynamicMethod is its single
 * dispatch point for a flag byte, schema info, a new instance, a builder, the default instance or
 * the shared parser. The default instance is built and registered when the class loads, so it
 * carries the constructor's starting values.
 */
package unnamed;

public final class GeneratedDefaultInstance extends GeneratedMessageLite {
    private int bitField0;
    private int firstSetting;
    private int secondSetting;
    private int thirdSetting;
    private int fourthSetting;
    private int fifthSetting;

    /**
     * Every new instance, including DEFAULT_INSTANCE, starts with these five values.
     */
    public GeneratedDefaultInstance() {
        this.firstSetting = 14;
        this.secondSetting = 11;
        this.thirdSetting = 60;
        this.fourthSetting = 13;
        this.fifthSetting = 11;
    }

    private static final GeneratedDefaultInstance DEFAULT_INSTANCE;

    static {
        GeneratedDefaultInstance defaultInstance = new GeneratedDefaultInstance();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(GeneratedDefaultInstance.class, defaultInstance);
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke) {
        // The selector is shifted down by one: 1 gives byte 1, 3 schema info, 4 a new message, 5 a
        // builder, 6 the default and 7 the parser. Selector 2 and any other value reach default,
        // which throws NullPointerException.
        switch (methodToInvoke - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                Object[] os = {"", "", "", "", "", ""};
                GeneratedDefaultInstance defaultInstance = DEFAULT_INSTANCE;
                return new MessageInfo(defaultInstance, "", os);
            case 3:
                return new GeneratedDefaultInstance();
            case 4:
                return new GeneratedMessageLiteBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The volatile field is read once, then rechecked under the class lock, so
                // concurrent callers create only one parser.
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (GeneratedDefaultInstance.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new ProtoParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw null;

        }
    }
    /**
     * Filled lazily by dynamicMethod; volatile so other threads see a fully built parser.
     */
    private static volatile ProtoParser PARSER;
}
