/*
 * Protobuf-lite message with count, name and version fields. dispatch answers the runtime's method
 * requests by ordinal, and the static block creates and registers the single default instance.
 */
package unnamed;

public final class ProtoConfigMessage extends GeneratedMessage {

    private static final ProtoConfigMessage defaultInstance;
    private int count;
    private String name = "";
    private int version;

    // Protobuf-lite method dispatch keyed by the method ordinal.
    @Override
    public final Object dispatch(int methodToDispatch) {
        byte b = 1;

        // Works on the ordinal minus one: ordinal 1 returns the byte 1, 3 the message info, 4 a
        // new instance, 5 a builder on the default instance and 6 the default instance; any other
        // ordinal ends in throw null, a NullPointerException.
        int i = methodToDispatch - 1;
        if (i != 0) {
            if (i == 2) {
                Object verifier = EnumVerifier.INSTANCE;
                ProtoConfigMessage obj = defaultInstance;
                return new RawMessageInfo(obj, "", new Object[]{"", "", verifier, ""});
            } else if (i == 3) {
                return new ProtoConfigMessage();
            } else {
                if (i == 4) {
                    return new MessageBuilder(defaultInstance);
                }
                if (i == 5) {
                    return defaultInstance;
                }

                throw null;
            }
        }
        return Byte.valueOf(b);
    }

    static {
        ProtoConfigMessage instance = new ProtoConfigMessage();
        defaultInstance = instance;
        // Registration needs the instance to exist already, so that the runtime can look up the
        // default by class.
        GeneratedMessage.registerDefaultInstance(ProtoConfigMessage.class, instance);
    }
}
