/*
 * Lite protobuf message with name and description strings, an enabled flag, a double weight, a raw
 * int kind and a repeated value list. Presence of the optional fields is tracked as bits in one
 * int. q dispatches the runtime's requests for schema, new instances, builders and the shared
 * parser.
 */
package unnamed;

import java.util.List;

public final class ProfileMessage extends GeneratedMessageLite {
    private static final ProfileMessage DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    /**
     * zzb is the presence bitmask: bit 4 marks name, 8 description and 16 weight.
     */
    private boolean zzi;
    private String zzg = "";
    private String zzh = "";
    private double zzj;
    private int zze;
    private int zzb;
    /**
     * Starts on the shared empty list.
     */
    private ValueList zzf = ProtoArrayList.EMPTY;

    static {
        ProfileMessage profileMessage = new ProfileMessage();
        DEFAULT_INSTANCE = profileMessage;
        GeneratedMessageLite.registerDefaultInstance(ProfileMessage.class, profileMessage);
    }

    // Generated-message operations, selected by their ordinal
    @Override
    public final Object q(int i) {
        // The ordinal is shifted down by one. 1 yields byte 1, 3 the schema info, 4 a new message,
        // 5 a builder, 6 the default instance and 7 the parser. Other values throw a
        // NullPointerException.
        int i3 = i - 1;
        if (i3 != 0) {
            if (i3 != 2) {
                if (i3 != 3) {
                    if (i3 != 4) {
                        if (i3 != 5) {
                            if (i3 != 6) {
                                throw null;
                            }
                            // The volatile read skips the lock once a parser exists; the
                            // synchronized block makes sure only one parser is ever stored.
                            MessageParser messageParser = PARSER;
                            if (messageParser != null) {
                                return messageParser;
                            }
                            synchronized (ProfileMessage.class) {
                                MessageParser messageParser2 = PARSER;
                                if (messageParser2 == null) {
                                    MessageParser defaultInstanceParser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                                    PARSER = defaultInstanceParser;
                                    messageParser2 = defaultInstanceParser;
                                }
                                return messageParser2;
                            }
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new ProfileBuilder(DEFAULT_INSTANCE);
                }
                return new ProfileMessage();
            }
            // The schema array includes EnumVerifier.INSTANCE, which checks enum values, and this
            // class for nested references.
            Object[] objArr = new Object[]{
                    "", "", EnumVerifier.INSTANCE, "", ProfileMessage.class, "",
                    "",
                    "",
                    ""
            };
            ProfileMessage profileMessage = DEFAULT_INSTANCE;
            return new RawMessageInfo(profileMessage, "", objArr);
        }
        return (byte) 1;
    }

    public final List getItemsList() {
        // Exposes the live list field.
        return this.zzf;
    }

    public final String getName() {
        return this.zzg;
    }

    public final boolean hasName() {
        // For example, zzb = 12 sets bits 4 and 8, so hasName and hasDescription are true while
        // hasWeight is false.
        return (this.zzb & 4) != 0;
    }

    public final String getDescription() {
        return this.zzh;
    }

    public final boolean hasDescription() {
        return (this.zzb & 8) != 0;
    }

    public final boolean getEnabled() {
        // No presence bit is tested for this field here; an unset value reads as false.
        return this.zzi;
    }

    public final boolean hasWeight() {
        return (this.zzb & 16) != 0;
    }

    public final double getWeight() {
        return this.zzj;
    }

    // Maps the stored kind to its number; unknown values count as 1
    public final int getKindNumber() {
        int i = 1;
        int i2 = this.zze;
        if (i2 != 0) {
            i = 2;
            if (i2 != 1) {
                i = 3;
                if (i2 != 2) {
                    i = 4;
                    if (i2 != 3) {
                        // Traces: raw 0 gives 1, 3 gives 4 and 4 gives 5. A raw 7 falls through to
                        // 0, which the final line turns into 1.
                        i = i2 != 4 ? 0 : 5;
                    }
                }
            }
        }
        return i == 0 ? 1 : i;
    }
}
