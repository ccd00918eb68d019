/*
 * Declares a message type with two int fields whose operations are chosen by a numeric code passed
 * to j, and shares one default instance created once at class load.
 */
package unnamed;

public final class StreakMessage extends FreezableProtoMessage {
    private static final StreakMessage DEFAULT_INSTANCE = new StreakMessage();
    private int count;
    private int status;

    static {
        FreezableProtoMessage.f(StreakMessage.class, DEFAULT_INSTANCE);
    }

    public static StreakMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    // Lite runtime dispatch: the argument selects which message operation to perform
    @Override
    public final Object j(int i) {
        // After subtracting one, 0 returns byte 1, 2 builds message info, 3 a new instance, 4 a
        // builder around the default and 5 the default itself; any other value ends in throw null,
        // raising NullPointerException.
        int method = i - 1;
        if (method == 0) {
            return (byte) 1;
        }
        if (method == 2) {
            Object[] objects = {"", "", EnumVerifier.INSTANCE};
            return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
        }
        if (method == 3) {
            return new StreakMessage();
        }
        if (method == 4) {
            return new GeneratedMessageLiteBuilder(DEFAULT_INSTANCE);
        }
        if (method == 5) {
            return DEFAULT_INSTANCE;
        }
        throw null;
    }
}
