/*
 * Protocol-buffer-style message holding user settings: an int, a title string, a list of Item
 * entries, a DetailMessage and several boolean flags. Presence of optional fields is kept as bits
 * in zzb, which hasFirstBit, hasDetail and hasBitSix test and setTitle sets. Generic message code
 * reaches the class through q, which hands out the default instance, new instances, builders and a
 * lazily created shared parser. The item list is replaced by a mutable copy on the first write if
 * it is not already mutable.
 */
package unnamed;

import java.util.List;

public final class UserSettings extends ProtoMessageBase {
    private static final UserSettings DEFAULT_INSTANCE;
    /**
     * Volatile so that the double-checked creation in q(7) publishes a fully built parser to other
     * threads.
     */
    private static volatile ProtoParser parser;
    // Field names are referenced by the message schema and must stay as they are.
    private int zzb;
    private boolean zzh;
    private int zze;
    private String zzf;
    private boolean zzj;
    private boolean zzk;
    private boolean zzl;
    private DetailMessage zzi;
    private ProtoList zzg;

    static {
        DEFAULT_INSTANCE = new UserSettings();
        ProtoMessageBase.m(
                UserSettings.class,
                DEFAULT_INSTANCE
        );
    }

    {
        zzg = ProtoArrayList.EMPTY;
        zzf = "";
    }

    public static UserSettingsBuilder newBuilder() {
        return (UserSettingsBuilder) DEFAULT_INSTANCE.h();
    }

    public final boolean isFlagK() {
        return zzk;
    }

    public final boolean hasBitSix() {
        return (zzb & 0x40) != 0;
    }

    public final boolean isFlagL() {
        return zzl;
    }

    public final void setTitle(String value) {
        // Marks the title as present before storing it; the value is not checked for null here.
        zzb |= 0x2;
        this.zzf = value;
    }

    public final void setItem(int index, Item value) {
        // Copy-on-write: an immutable list, such as the initial ProtoArrayList.EMPTY, is replaced
        // by a mutable copy of the same size before the element is changed.
        if (!((ProtoListBase) zzg).mutable) {
            zzg = zzg.mutableCopyWithCapacity(zzg.size());
        }
        zzg.set(index, value);
    }

    @Override
    public final Object q(int method) {
        // 1 returns byte 1, 3 the schema info, 4 a fresh message, 5 a builder over the default
        // instance, 6 the default instance and 7 the shared parser; any other code throws
        // NullPointerException, since it throws null.
        switch (method)
        {
            case 1:
                return (byte) 1;
            case 3:
                return new RawMessageInfo(
                        DEFAULT_INSTANCE,
                        "",
                        new Object[]{
                                "", "",
                                "", "",
                                Item.class,
                                "", "",
                                "", "",
                                "",
                        }
                );
            case 4:
                return new UserSettings();
            case 5:
                return new UserSettingsBuilder(DEFAULT_INSTANCE);
            case 6:
                return DEFAULT_INSTANCE;
            case 7:
                ProtoParser parser = UserSettings.parser;
                // The unlocked read is the fast path, and the second read inside the lock stops
                // two threads from both creating a parser.
                if (parser == null) {
                    synchronized (UserSettings.class) {
                        parser = UserSettings.parser;
                        if (parser == null) {
                            parser = new DefaultParser(DEFAULT_INSTANCE);
                            UserSettings.parser = parser;
                        }
                    }
                }
                return parser;
            default:
                throw null;
        }
    }

    public final boolean hasFirstBit() {
        return (zzb & 0x1) != 0;
    }

    public final int getCount() {
        return zze;
    }

    public final String getTitle() {
        return zzf;
    }

    public final List getItems() {
        return zzg;
    }

    public final int getItemCount() {
        return zzg.size();
    }

    public final Item getItem(int index) {
        return (Item) zzg.get(index);
    }

    public final boolean hasDetail() {
        return (zzb & 0x8) != 0;
    }

    public final DetailMessage getDetail() {
        // Never returns null: an unset detail yields DetailMessage's default instance, so use
        // hasDetail to tell unset from default.
        if (zzi == null) {
            return DetailMessage.getDefaultInstance();
        }
        return zzi;
    }

    public final boolean isFlagJ() {
        return zzj;
    }
}
