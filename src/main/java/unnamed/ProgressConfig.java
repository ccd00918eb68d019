/*
 * Protocol buffer lite message with three enum fields, kind, scale and status. Each is stored as
 * the enum number minus one, with a presence bit in bitField0. The getters map stored numbers back
 * and fall back to 1 for values they do not know. dynamicMethod serves the runtime's requests for
 * a new instance, a builder, the default instance and a lazily created parser.
 */
package unnamed;

import androidx.annotation.NonNull;

public final class ProgressConfig extends GeneratedMessageLite {
    private static volatile MessageParser PARSER;
    @NonNull
    private static final ProgressConfig DEFAULT_INSTANCE = new ProgressConfig();
    /**
     * Presence bits: 1 for kind, 2 for status, 4 for scale.
     */
    private int bitField0;
    private int kind;
    private int scale;
    private int status;

    @NonNull
    public static ProgressConfigViewModel newBuilder() {
        return (ProgressConfigViewModel) DEFAULT_INSTANCE.createBuilder();
    }

    @NonNull
    public static ProgressConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    @NonNull
    public final Object dynamicMethod(int method) {
        // Method numbers start at 1, hence the subtraction; any number not listed ends in a thrown
        // NullPointerException.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", EnumVerifier.INSTANCE, "", EnumVerifier.INSTANCE, "", EnumVerifier.INSTANCE});
            case 3:
                return new ProgressConfig();
            case 4:
                return new ProgressConfigViewModel(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking on the volatile PARSER creates one parser that all
                // threads share.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (ProgressConfig.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }

                return parser;
        }
    }

    public final int status() {
        int value = AchievementClientBase.shiftOrdinal(status);
        // A zero result from shiftOrdinal reads as 1.
        return value != 0 ? value : 1;
    }

    public final void setStatus(int enumValue) {
        // The value is stored one lower than the number passed, so setStatus(3) stores 2.
        status = enumValue - 1;
        bitField0 |= 2;
    }

    /**
     * Stored values 0 to 4 map to 1 to 5, so setKind(3) stores 2 and kind() returns 3; any other
     * stored value reads as 1.
     */
    public final int kind() {
        int value;
        switch (kind) {
            case 0:
                value = 1;
                break;
            case 1:
                value = 2;
                break;
            case 2:
                value = 3;
                break;
            case 3:
                value = 4;
                break;
            case 4:
                value = 5;
                break;
            default:
                value = 0;
        }

        return value == 0 ? 1 : value;
    }

    /**
     * Same mapping as kind with one more value: stored 0 to 5 become 1 to 6, and anything else
     * reads as 1.
     */
    public final int scale() {
        int value;
        switch (scale) {
            case 0:
                value = 1;
                break;
            case 1:
                value = 2;
                break;
            case 2:
                value = 3;
                break;
            case 3:
                value = 4;
                break;
            case 4:
                value = 5;
                break;
            case 5:
                value = 6;
                break;
            default:
                value = 0;
        }

        return value == 0 ? 1 : value;
    }

    public final void setKind(int enumValue) {
        kind = enumValue - 1;
        bitField0 |= 1;
    }

    public final void setScale(int enumValue) {
        scale = enumValue - 1;
        bitField0 |= 4;
    }

    static {
        // Registers the default instance when the class loads, before any builder or parser is
        // requested.
        registerDefaultInstance(ProgressConfig.class, DEFAULT_INSTANCE);
    }
}
