/*
 * Protobuf-lite style message with a string field, a long field and an int bit field. q dispatches
 * per-operation objects by an int code. The static block creates the default instance and
 * registers it with ProtoMessageBase.
 */
package unnamed;

public final class ProtoMessage4 extends ProtoMessageBase {
    private static final ProtoMessage4 DEFAULT_INSTANCE;
    private static volatile ProtoParser PARSER;
    private int zzb;
    private long zzf;
    /**
     * The string field starts empty rather than null.
     */
    private String zze = "";

    static {
        ProtoMessage4 defaultInstance = new ProtoMessage4();
        DEFAULT_INSTANCE = defaultInstance;
        ProtoMessageBase.m(ProtoMessage4.class, defaultInstance);
    }

    @Override
    public final Object q(int i) {
        // Codes are 1-based, so i - 1 maps code 1 to case 0; a code with no case, such as 2,
        // reaches default, where throw null raises a NullPointerException.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new ProtoMessage4();
            case 4:
                return new GeneratedMessageLiteBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: the volatile PARSER is read, then checked again under
                // the class lock, so concurrent callers share a single parser.
                ProtoParser protoParser = PARSER;
                if (protoParser == null) {
                    synchronized (ProtoMessage4.class) {
                        protoParser = PARSER;
                        if (protoParser == null) {
                            protoParser = new ProtoParser(DEFAULT_INSTANCE);
                            PARSER = protoParser;
                        }
                    }
                }
                return protoParser;
            default:
                throw null;
        }
    }
}
