/*
 * Provides the default instance, a builder and a lazily created parser for a message type that q
 * describes with no field objects. The static block creates the single default instance and passes
 * it, with the class, to ProtoMessageBase.m. q chooses what to return from dynamicMethod minus
 * one.
 */
package unnamed;

/** The detail sub-message of PlanMessage; its default instance stands for an unset detail. */
public final class PlanDetail extends ProtoMessageBase {
    private static final PlanDetail DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;

    static {
        PlanDetail message = new PlanDetail();
        DEFAULT_INSTANCE = message;
        ProtoMessageBase.m(PlanDetail.class, message);
    }

    public static PlanDetail getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object q(int dynamicMethod) {
        switch (dynamicMethod - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new PlanDetail();
            case 4:
                return new GeneratedMessageLiteBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking on the volatile PARSER creates at most one parser even
                // when threads race here, and later calls skip the lock.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (PlanDetail.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new MessageParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                // throw null raises a NullPointerException for any value not handled above, such
                // as 2.
                throw null;
        }
    }
}
