/*
 * Defines a lite message with a count and four string fields. One default instance is created and
 * registered when the class loads. q answers the base class's numbered requests with message info,
 * a new instance, a builder, the default instance or a parser.
 */
package unnamed;

public final class MeasurementProto
        extends ProtoMessageBase {
    private static volatile MessageParser PARSER;
    private static final MeasurementProto DEFAULT_INSTANCE = new MeasurementProto();
    private int bitField0_;
    private int count_;
    private String name_ = "";
    private String title_ = "";
    private String note_ = "";
    private String state_ = "";

    static {
        ProtoMessageBase.m(MeasurementProto.class, DEFAULT_INSTANCE);
    }

    public static MeasurementProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object q(int n) {
        // Codes map as follows: 1 gives the byte 1, 3 message info, 4 a new message, 5 a builder,
        // 6 the default instance and 7 the parser. A code of 2 or any other value throws a
        // NullPointerException.
        int n2 = n - 1;
        if (n2 != 0) {
            if (n2 != 2) {
                if (n2 != 3) {
                    if (n2 != 4) {
                        if (n2 != 5) {
                            if (n2 != 6) {
                                throw null;
                            }
                            // PARSER is volatile and checked again under the class lock, so racing
                            // first calls create at most one parser.
                            MessageParser parser = PARSER;
                            if (parser == null) {
                                synchronized (MeasurementProto.class) {
                                    parser = PARSER;
                                    if (parser == null) {
                                        parser = new MessageParser(DEFAULT_INSTANCE);
                                        PARSER = parser;
                                    }
                                }
                            }
                            return parser;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new GeneratedMessageLiteBuilder(DEFAULT_INSTANCE);
                }
                return new MeasurementProto();
            }
            Object[] arrobject = new Object[]{"", "", "", "", "", ""};
            return new RawMessageInfo(DEFAULT_INSTANCE, "", arrobject);
        }
        return (byte)1;
    }

    public final int getCount() {
        return this.count_;
    }

    public final String getState() {
        return this.state_;
    }
}
