/*
 * Protobuf-lite style message with three private flag fields. Its dynamicMethod answers runtime
 * requests by number with a fresh instance, a builder, the shared default instance, schema info or
 * an initialization marker.
 */
package unnamed;

public final class FlagsMessage extends GeneratedMessage {
    private final static FlagsMessage DEFAULT_INSTANCE;

    static {
        FlagsMessage generatedMessage = new FlagsMessage();
        DEFAULT_INSTANCE = generatedMessage;
        GeneratedMessage.registerDefaultInstance(FlagsMessage.class, generatedMessage);
    }

    private int bits;
    private boolean enabled;
    private boolean visible;

    @Override
    public final Object dynamicMethod(int i) {
        // The switch is on i - 1, so dynamicMethod(5) reaches case 4 and returns a builder over
        // the default instance, and dynamicMethod(1) returns the byte 1. Values without a case
        // throw NullPointerException.
        switch (i - 1) {
            case 3:
                return new FlagsMessage();
            case 4:
                return new FlagsMessageBuilder(FlagsMessage.DEFAULT_INSTANCE);
            case 5:
                return FlagsMessage.DEFAULT_INSTANCE;
            case 0:
                return (byte) 1;
            default:
                throw null;
            case 2:
                Object[] objArr = {"", "", ""};
                FlagsMessage defaultInstance = FlagsMessage.DEFAULT_INSTANCE;
                return new MessageInfo(defaultInstance, "", objArr);
        }
    }
}
