/*
 * Lite protocol buffer message with text, a flag, a list of items, a level code and presence bits.
 * The static block creates the default instance and registers it with GeneratedMessageLite.
 * parseFrom and the framework requests in q both start from that instance.
 */
package unnamed;

public final class ProtoMessage extends GeneratedMessageLite {

    private static final ProtoMessage DEFAULT_INSTANCE;
    /**
     * Built lazily in q with double-checked locking; volatile makes the parser fully visible to
     * threads that skip the lock.
     */
    private static volatile MessageParser parser;
    /**
     * Presence bits: 1 for hasPrimary, 2 for hasSecondary and 4 for hasExtra.
     */
    private int bitField;
    private String text = "";
    private boolean enabled;
    private MessageList items = ProtoArrayList.EMPTY;
    private int level;

    static {
        ProtoMessage message = new ProtoMessage();
        DEFAULT_INSTANCE = message;
        GeneratedMessageLite.registerDefaultInstance(ProtoMessage.class, message);
    }

    public static ProtoMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /** Reads a message from its encoded bytes. */
    public static ProtoMessage parseFrom(byte[] bytes, ProtoRegistry registry) throws zzaeh {
        return (ProtoMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    @Override
    public final Object q(int method) {
        // Cases are keyed by method - 1. For example, q(4) lands on case 3 and returns a fresh
        // empty message. Codes with no case, including q(2), reach default.
        switch (method - 1) {
            case 0:
                // Returns the constant byte 1 for this request.
                return (byte) 1;
            case 2:
                Object[] objects = {"", "", EnumVerifier.INSTANCE, "", "", ""};
                ProtoMessage message = DEFAULT_INSTANCE;
                return new MessageSchemaInfo(message, "", objects);
            case 3:
                return new ProtoMessage();
            case 4:
                return new ProtoMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parserFor = parser;
                if (parserFor == null) {
                    synchronized (ProtoMessage.class) {
                        parserFor = parser;
                        if (parserFor == null) {
                            parserFor = new InstanceParser(DEFAULT_INSTANCE);
                            parser = parserFor;
                        }
                    }
                }
                return parserFor;
            default:
                // Throwing null raises a NullPointerException.
                throw null;
        }
    }

    public final boolean getEnabled() {
        return this.enabled;
    }

    public final MessageList getItems() {
        return this.items;
    }

    public final int getItemsCount() {
        return this.items.size();
    }

    /**
     * Maps stored codes 0 to 6 onto 1 to 7, and any other code becomes 0 and then 1, so the result
     * is always between 1 and 7. Example: level 3 returns 4, and level 9 returns 1.
     */
    public final int getLevelValue() {
        int i;
        switch (this.level) {
            case 0:
                i = 1;
                break;
            case 1:
                i = 2;
                break;
            case 2:
                i = 3;
                break;
            case 3:
                i = 4;
                break;
            case 4:
                i = 5;
                break;
            case 5:
                i = 6;
                break;
            case 6:
                i = 7;
                break;
            default:
                i = 0;
                break;
        }
        if (i == 0) {
            return 1;
        }
        return i;
    }

    public final String getText() {
        return this.text;
    }

    public final boolean hasExtra() {
        return (this.bitField & 4) != 0;
    }

    public final boolean hasPrimary() {
        return (this.bitField & 1) != 0;
    }

    public final boolean hasSecondary() {
        return (this.bitField & 2) != 0;
    }
}
