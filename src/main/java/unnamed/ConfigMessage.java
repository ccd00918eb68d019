/*
 * A protocol-buffer lite message holding an int version, two nested item-list messages and an
 * enabled flag. Each setter records presence in bitField0_ (1 for version, 2 for primary, 4 for
 * secondary, 8 for enabled). dispatch answers the runtime's generic method requests with schema
 * info, a new instance, a builder, the shared default instance or a lazily created parser.
 */
package unnamed;

public final class ConfigMessage extends LiteMessage {
    /**
     * Presence bits for the optional fields; each getter returns its stored value or a default
     * whether or not its bit is set.
     */
    private int bitField0_;
    private int version_;
    private ItemListMessage category_;
    private ItemListMessage constructor_;
    private boolean enabled_;
    private static final ConfigMessage DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;

	public ConfigMessage() {
    }

    public final boolean hasVersion() {
        return (this.bitField0_ & 1) != 0;
    }

    public final int getVersion() {
        return this.version_;
    }

    public final void setVersion(final int value) {
        this.bitField0_ |= 1;
        this.version_ = value;
    }

    /**
     * Returns the shared ItemListMessage default instead of null when the field is unset;
     * getSecondary does the same.
     */
    public final ItemListMessage getPrimary() {
        final var variable = this.category_;
        return variable == null ? ItemListMessage.getDefaultInstance() : variable;
    }

    public final void setPrimary(final ItemListMessage value) {
        this.category_ = value;
        this.bitField0_ |= 2;
    }

    public final boolean hasSecondary() {
        return (this.bitField0_ & 4) != 0;
    }

    public final ItemListMessage getSecondary() {
        final var variable = this.constructor_;
        return variable == null ? ItemListMessage.getDefaultInstance() : variable;
    }

    public final void setSecondary(final ItemListMessage value) {
        this.constructor_ = value;
        this.bitField0_ |= 4;
    }

    public final boolean hasEnabled() {
        return (this.bitField0_ & 8) != 0;
    }

    public final boolean isEnabled() {
        return this.enabled_;
    }

    public final void setEnabled(final boolean value) {
        this.bitField0_ |= 8;
        this.enabled_ = value;
    }

    public final static ConfigMessageBuilder newBuilder() {
        return (ConfigMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dispatch(final int method) {
        // Method codes are shifted down by one, so code 1 returns 1, code 3 builds the schema
        // info, 4 a new instance, 5 a builder, 6 the default instance and 7 the parser. Code 2,
        // and any code not listed, reaches throw null, which raises a NullPointerException.
        switch (method - 1) {
            case 0: return (byte) 1;
            case 2:
                final Object info[] = {"", "", "", "", ""};
                return new MessageInfo(DEFAULT_INSTANCE, "", info);
            case 3: return new ConfigMessage();
            case 4: return new ConfigMessageBuilder(DEFAULT_INSTANCE);
            case 5: return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking on the volatile PARSER field means the parser is created
                // at most once across threads.
                MessageParser parse = PARSER;
                if (parse == null) {
                    synchronized (ConfigMessage.class) {
                        parse = PARSER;
                        if (parse == null) {
                            parse = new DefaultParser(DEFAULT_INSTANCE);
                            PARSER = parse;
                        }
                    }
                }
                return parse;
        }
        throw null;
    }

    static {
        // The default instance is created and registered with the runtime when the class loads,
        // before newBuilder or dispatch can use it.
        DEFAULT_INSTANCE = new ConfigMessage();
        LiteMessage.registerDefault(ConfigMessage.class, DEFAULT_INSTANCE);
    }
}
