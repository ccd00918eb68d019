/*
 * A generated message with an enabled flag, a values list that starts as ProtoArrayList.EMPTY, and
 * a label. Its single default instance is created and registered with GeneratedMessage when the
 * class loads.
 */
package unnamed;

public final class SettingsMessage extends GeneratedMessage {
    private static final SettingsMessage DEFAULT_INSTANCE;
    private int bitField0;
    private boolean enabled;
    private MessageList values = ProtoArrayList.EMPTY;
    private String label = "";

    static {
        SettingsMessage instance = new SettingsMessage();
        DEFAULT_INSTANCE = instance;
        GeneratedMessage.registerDefault(SettingsMessage.class, instance);
    }

    public static SettingsMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setEnabled(SettingsMessage message, boolean z) {
        // The bit with value 2 in bitField0 records that enabled was set, separately from the
        // flag's value.
        message.bitField0 |= 2;
        message.enabled = z;
    }

    @Override
    public final Object dynamicMethod(int i) {
        // The argument is shifted down by one. So i = 1 returns the byte 1, i = 3 the field-info
        // object, i = 4 a new empty message, i = 5 a builder on the default instance, and i = 6
        // the default instance itself.
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 != 2) {
            if (i2 != 3) {
                if (i2 != 4) {
                    if (i2 != 5) {
                        throw null;
                    }
                    return DEFAULT_INSTANCE;
                }
                return new SettingsMessageBuilder(DEFAULT_INSTANCE);
            }
            return new SettingsMessage();
        }
        Object[] objArr = {"", "", ProtoConfigMessage.class, "", ""};
        SettingsMessage message = DEFAULT_INSTANCE;
        return new MessageFieldInfo(message, "", objArr);
    }
}
