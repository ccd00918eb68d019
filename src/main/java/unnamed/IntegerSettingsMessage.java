/*
 * Holds optional int limit and offset values; their setters also mark presence bits in bitField0.
 * dynamicMethod answers with the default instance, field info, new instances or a builder.
 */
package unnamed;

/** A protocol message holding two int settings, a limit and an offset, each with its presence bit. */
public final class IntegerSettingsMessage extends GeneratedMessage {
    private static final IntegerSettingsMessage DEFAULT_INSTANCE;
    private int bitField0;
    private int limit;
    private int offset;

    static {
        IntegerSettingsMessage instance = new IntegerSettingsMessage();
        DEFAULT_INSTANCE = instance;
        GeneratedMessage.registerDefault(IntegerSettingsMessage.class, instance);
    }

    /**
     * Bit 1 marks limit and bit 2 marks offset, so setting both leaves bitField0 at 3.
     */
    public static void setLimit(IntegerSettingsMessage message, int value) {
        message.bitField0 |= 1;
        message.limit = value;
    }

    public static void setOffset(IntegerSettingsMessage message, int value) {
        message.bitField0 |= 2;
        message.offset = value;
    }

    @Override
    public final Object dynamicMethod(int i) {
        // i is shifted by one. i = 1 gives the byte 1, 3 the field info, 4 a new message, 5 a
        // builder and 6 the shared default; any other i throws a NullPointerException.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new MessageFieldInfo(DEFAULT_INSTANCE, "", new Object[]{"bitField0", "limit", "offset"});
            case 3:
                return new IntegerSettingsMessage();
            case 4:
                return new IntegerSetterBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }
}
