/*
 * Holds a message with seven text fields, two long fields and two lists, built on
 * ProtoMessageBase. Bit flags in zzb record which scalar fields were set. Each setter sets its bit
 * and stores the value, each clear method resets the bit and restores the default instance's
 * value, and each has method tests the bit. The lists carry no bit and are copied into modifiable
 * form on first mutable access. The message runtime reaches the default instance, a builder and a
 * lazily created parser through q.
 */
package unnamed;

public final class UserProfile extends ProtoMessageBase {
    /**
     * Clear methods copy their defaults from this instance, and q hands it out as the default.
     */
    private static final UserProfile DEFAULT_INSTANCE = new UserProfile();
    /**
     * volatile, so the double-checked creation in q publishes a fully built parser.
     */
    private static volatile MessageParser PARSER;
    /**
     * Presence bits: 0x1, 0x2, 0x4, 0x10, 0x20, 0x40 and 0x100 mark the first to seventh text; 0x8
     * marks the first number and 0x80 the second. Setting the first text and the second number
     * gives 0x81.
     */
    private int zzb;
    private long zzh;
    private long zzl;
    /**
     * Both lists start as the shared ProtoArrayList.EMPTY, which the mutable accessors replace
     * with a modifiable copy before any change.
     */
    private ProtoList zzm = ProtoArrayList.EMPTY;
    private ProtoList zzn = ProtoArrayList.EMPTY;
    private String zze = "";
    private String zzf = "";
    private String zzg = "";
    private String zzi = "";
    private String zzj = "";
    private String zzk = "";
    private String zzo = "";

    static {
        ProtoMessageBase.m(UserProfile.class, DEFAULT_INSTANCE);
    }

    public static GeneratedMessageLiteBuilder newBuilder() {
        return (GeneratedMessageLiteBuilder)DEFAULT_INSTANCE.h();
    }

    public static UserProfile getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    // Replaces the list by a modifiable copy before handing it out.
    public final ProtoList mutableFirstList() {
        ProtoList list = this.zzm;
        if (!list.isModifiable()) {
            list = GeneratedMessageLite.mutableCopy(list);
            this.zzm = list;
        }
        return list;
    }

    /**
     * Works like mutableFirstList for the second list; the copy is stored, so repeated calls
     * return the same list and edits persist.
     */
    public final ProtoList mutableSecondList() {
        ProtoList list = this.zzn;
        if (!list.isModifiable()) {
            list = GeneratedMessageLite.mutableCopy(list);
            this.zzn = list;
        }
        return list;
    }

    public final void setSeventhText(String value) {
        zzb |= 0x100;
        this.zzo = value;
    }

    /**
     * Resets only bit 0x100: zzb 0x101 becomes 0x1, so hasSeventhText turns false while
     * hasFirstText stays true.
     */
    public final void clearSeventhText() {
        zzb &= ~0x100;
        zzo = DEFAULT_INSTANCE.zzo;
    }

    public final boolean hasFirstText() {
        return (zzb & 1) != 0;
    }

    public final String getFirstText() {
        return zze;
    }

    public final boolean hasSecondText() {
        return (zzb & 2) != 0;
    }

    public final String getSecondText() {
        return zzf;
    }

    public final boolean hasThirdText() {
        return (zzb & 4) != 0;
    }

    public final String getThirdText() {
        return zzg;
    }

    public final boolean hasFirstNumber() {
        return (zzb & 8) != 0;
    }

    public final long getFirstNumber() {
        return zzh;
    }

    public final boolean hasFourthText() {
        return (zzb & 0x10) != 0;
    }

    public final String getFourthText() {
        return zzi;
    }

    public final boolean hasFifthText() {
        return (zzb & 0x20) != 0;
    }

    public final String getFifthText() {
        return zzj;
    }

    public final boolean hasSixthText() {
        return (zzb & 0x40) != 0;
    }

    public final String getSixthText() {
        return zzk;
    }

    public final boolean hasSecondNumber() {
        return (zzb & 0x80) != 0;
    }

    public final long getSecondNumber() {
        return zzl;
    }

    public final boolean hasSeventhText() {
        return (zzb & 0x100) != 0;
    }

    public final String getSeventhText() {
        return zzo;
    }

    public final void setFirstText(String value) {
        zzb |= 1;
        this.zze = value;
    }

    public final void clearFirstText() {
        zzb &= ~1;
        zze = DEFAULT_INSTANCE.zze;
    }

    public final void setSecondText(String value) {
        zzb |= 2;
        this.zzf = value;
    }

    public final void clearSecondText() {
        zzb &= ~2;
        zzf = DEFAULT_INSTANCE.zzf;
    }

    public final void setThirdText(String value) {
        zzb |= 4;
        this.zzg = value;
    }

    // Answers the message runtime's requests, selected by index.
    @Override
    public final Object q(int methodToInvoke) {
        // methodToInvoke is shifted down by one. 1 gives the byte 1, 3 the message info, 4 a new
        // message, 5 a builder, 6 the default instance and 7 the parser. Any other value, 2
        // included, reaches throw null and throws NullPointerException.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", "", "", "", "", EnumVerifier.INSTANCE, "", EnumVerifier.INSTANCE, ""});
            case 3:
                return new UserProfile();
            case 4:
                return new GeneratedMessageLiteBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: the field is read without the lock, and only while it is
                // still null is it checked again and created under the class lock.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (UserProfile.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new MessageParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw null;
        }
    }

    public final void clearThirdText() {
        zzb &= ~4;
        zzg = DEFAULT_INSTANCE.zzg;
    }

    public final void setFirstNumber(long value) {
        zzb |= 8;
        this.zzh = value;
    }

    public final void setFourthText(String value) {
        zzb |= 0x10;
        this.zzi = value;
    }

    public final void clearFourthText() {
        zzb &= ~0x10;
        zzi = DEFAULT_INSTANCE.zzi;
    }

    public final void setFifthText(String value) {
        zzb |= 0x20;
        this.zzj = value;
    }

    public final void clearFifthText() {
        zzb &= ~0x20;
        zzj = DEFAULT_INSTANCE.zzj;
    }

    public final void setSixthText(String value) {
        zzb |= 0x40;
        this.zzk = value;
    }

    public final void clearSixthText() {
        zzb &= ~0x40;
        zzk = DEFAULT_INSTANCE.zzk;
    }

    public final void setSecondNumber(long value) {
        zzb |= 0x80;
        this.zzl = value;
    }
}
