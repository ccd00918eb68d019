/*
 * Protocol-buffer-lite message holding a label, flags, a count and a repeated list. Its static
 * block creates and registers the default instance, which parseFrom, the builder and the lazily
 * created parser all start from. dynamicMethod answers the runtime's requests by code, so the
 * message itself holds no parsing logic.
 */
package unnamed;


import java.io.IOException;
import java.io.InputStream;

public final class LabelEntry extends GeneratedMessageLite {

    private static final LabelEntry DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    private int bitField0;
    private boolean enabled;
    private int count;
    private boolean checked;
    private boolean selected;
    private boolean visible;
    private String label = "";
    private ProtoList items = ProtoArrayList.EMPTY;

    static {
        LabelEntry defaultInstance = new LabelEntry();
        DEFAULT_INSTANCE = defaultInstance;
        // Runs at class initialization, so the default instance is registered before parseFrom or
        // dynamicMethod can use it.
        GeneratedMessageLite.registerDefaultInstance(LabelEntry.class, defaultInstance);
    }

    /**
     * Any zzaeh from parsing passes through unchanged; any other IOException is wrapped in a zzaeh
     * with the same message, so callers handle one exception type.
     */
    public static LabelEntry parseFrom(InputStream input, ProtoExtensions registry) throws zzaeh {
        try {
            return (LabelEntry) GeneratedMessageLite.parseFrom(LabelEntry.DEFAULT_INSTANCE, input);
        } catch (zzaeh e) {
            throw e;
        } catch (IOException e) {
            throw new zzaeh(e.getMessage(), e);
        }
    }

    @Override
    public final Object dynamicMethod(int type) {
        // Codes are shifted down by one: code 1 returns byte 1, 3 the message info, 4 a new empty
        // message, 5 a builder, 6 the default instance and 7 the parser. Any other code, including
        // 2, reaches throw null and fails with NullPointerException.
        int n = type - 1;
        if (n == 0) {
            return (byte) 1;
        }
        if (n == 2) {
            Object[] objects = {"", "", "", "", "", EnumVerifier.INSTANCE, "", "", ""};
            LabelEntry defaultInstance = LabelEntry.DEFAULT_INSTANCE;
            return new MessageInfo(defaultInstance, "", objects);
        } else if (n != 3) {
            if (n != 4) {
                if (n != 5) {
                    if (n != 6) {throw null;}
                    MessageParser parser = LabelEntry.PARSER;
                    // Double-checked locking: the volatile field is read once without the lock and
                    // again inside it, so concurrent callers create at most one parser.
                    if (parser == null) {
                        synchronized (LabelEntry.class) {
                            parser = LabelEntry.PARSER;
                            if (parser == null) {
                                parser = new DefaultInstanceParser(LabelEntry.DEFAULT_INSTANCE);
                                LabelEntry.PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                return LabelEntry.DEFAULT_INSTANCE;
            }
            return new LabelEntryBuilder(LabelEntry.DEFAULT_INSTANCE);
        } else {
            return new LabelEntry();
        }
    }

    public final String getLabel() {
        return this.label;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }
}
