/*
 * A protocol-buffer style message with one boolean and a presence bitmask. q supplies the default
 * instance, new instances, a builder or a shared parser by operation number, and isEnabled reads
 * the flag.
 */
package unnamed;

public final class ToggleMessage extends ProtoMessageBase {

    private static volatile MessageParser PARSER;
    private static final ToggleMessage DEFAULT_INSTANCE = new ToggleMessage();
    private int zzb;
    private boolean zze;

    static {
        ProtoMessageBase.m(ToggleMessage.class, DEFAULT_INSTANCE);
    }

    public static ToggleMessage getDefaultInstance() { return ToggleMessage.DEFAULT_INSTANCE; }

    @Override
    public final Object q(int methodToInvoke) {
        // After subtracting one: 0 yields 1 as a byte, 2 the message info, 3 a new instance, 4 a
        // builder, 5 the default instance and 6 the parser. Any other number ends in throw null.
        switch (methodToInvoke - 1) {
            case 0: return (byte) 1;
            case 2: return new RawMessageInfo(ToggleMessage.DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 3: return new ToggleMessage();
            case 4: return new GeneratedMessageLiteBuilder(ToggleMessage.DEFAULT_INSTANCE);
            case 5: return ToggleMessage.DEFAULT_INSTANCE;
            case 6: {
                // Creates the parser at most once per class. The re-read under the lock covers
                // threads that both passed the first null check.
                MessageParser parser = ToggleMessage.PARSER;
                if (parser == null) {
                    synchronized (ToggleMessage.class) {
                        parser = ToggleMessage.PARSER;
                        if (parser == null) {
                            parser = new MessageParser(ToggleMessage.DEFAULT_INSTANCE);
                            ToggleMessage.PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default: throw null;
        }
    }

    /**
     * The flag starts as false, so the default instance reports disabled.
     */
    public final boolean isEnabled() { return zze; }
}
