/*
 * A protocol-buffer lite message with one string field, name. The static block registers the one
 * default instance, and newBuilder and the runtime's dynamicMethod both start from it.
 */
package unnamed;

/** A protocol message naming one configuration setting; StringSettingBuilder builds it. */
public final class Setting extends GeneratedMessageLite {
    private static final Setting DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    private int bitField0;
    private String name = "";

    static {
        Setting instance = new Setting();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(Setting.class, instance);
    }

    public static StringSettingBuilder newBuilder() {
        return (StringSettingBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    /**
     * The getClass call throws NullPointerException on a null value before anything changes; bit 1
     * of bitField0 then marks name as set.
     */
    public final void setName(String value) {
        value.getClass();
        this.bitField0 |= 1;
        this.name = value;
    }

    @Override
    public final Object dynamicMethod(int i) {
        // The selector is shifted down by one. Case 2 lists the fields bitField0 and name, case 3
        // makes an empty message, case 4 a builder, case 5 returns the default instance and case 6
        // the parser.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new MessageFieldInfo(DEFAULT_INSTANCE, "", new Object[]{"bitField0", "name"});
            case 3:
                return new Setting();
            case 4:
                return new StringSettingBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // PARSER is volatile and is checked again under the class lock, so only one parser
                // is ever stored even when threads race.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (Setting.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new MessageParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                // Any other selector, including 1, ends here in a NullPointerException.
                throw null;
        }
    }
}
