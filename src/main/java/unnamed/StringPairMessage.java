/*
 * Message class with two string fields, both empty by default, whose single default instance is
 * registered with ProtoMessageBase when the class loads. q answers requests by number: 1 gives
 * byte 1, 3 a RawMessageInfo, 4 a new instance, 5 a builder on the default instance, 6 the default
 * instance and 7 the parser. Any other number, including 2, throws NullPointerException through
 * throw null.
 */
package unnamed;

public final class StringPairMessage extends ProtoMessageBase {
    private static final StringPairMessage DEFAULT_INSTANCE;
    /**
     * Volatile so that the double-checked creation in q hands other threads a fully built parser.
     */
    private static volatile MessageParser PARSER;
    private int zzb;
    private String zze = "";
    private String zzf = "";

    static {
        StringPairMessage stringPairMessage = new StringPairMessage();
        DEFAULT_INSTANCE = stringPairMessage;
        ProtoMessageBase.m(StringPairMessage.class, stringPairMessage);
    }

    @Override
    public final Object q(int dynamicMethod) {
        int i = dynamicMethod - 1;
        if (i == 0) {
            return (byte) 1;
        } else if (i == 2) {
            Object[] objArr = {"", "", ""};
            StringPairMessage stringPairMessage = DEFAULT_INSTANCE;
            return new RawMessageInfo(stringPairMessage, "", objArr);
        } else if (i != 3) {
            if (i != 4) {
                StringPairMessage stringPairMessage2 = DEFAULT_INSTANCE;
                if (i == 5) {
                    return stringPairMessage2;
                }
                if (i != 6) {
                    throw null;
                }
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (StringPairMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new MessageParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            } else return new GeneratedMessageLiteBuilder(DEFAULT_INSTANCE);
        } else {
            return new StringPairMessage();
        }
    }

    public final String getName() {
        return this.zze;
    }

    public final String getValue() {
        return this.zzf;
    }
}
