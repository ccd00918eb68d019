/*
 * A protocol-buffer style message with a name, an extra and a description. Each setter records
 * that its field is present in the zzb bitmask. q dispatches on an operation number to supply the
 * default instance, a new instance, a builder or a lazily created shared parser.
 */
package unnamed;

public final class ContentDescriptor extends ProtoMessageBase {
    private static volatile MessageParser PARSER;
    private static final ContentDescriptor DEFAULT_INSTANCE = new ContentDescriptor();
    private int zzb;
    private DescriptorExtra zzf;
    private String zze = "";
    private String zzg = "";

    static {
        // Registers the default instance with the base class when the class loads, before any
        // builder or parser is requested.
        ProtoMessageBase.m(ContentDescriptor.class, DEFAULT_INSTANCE);
    }

    public static ContentDescriptorBuilder newBuilder() {
        return (ContentDescriptorBuilder) ContentDescriptor.DEFAULT_INSTANCE.h();
    }

    @Override
    public final Object q(int methodToInvoke) {
        // Shifts the operation number down by one. 1 returns 1 as a byte, 3 the message info, 4 a
        // fresh instance, 5 a builder, 6 the default instance and 7 the shared parser. Any other
        // number, 2 included, ends in throw null.
        switch (methodToInvoke - 1) {
            case 0: return (byte) 1;
            case 2: return new RawMessageInfo(ContentDescriptor.DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
            case 3: return new ContentDescriptor();
            case 4: return new ContentDescriptorBuilder(ContentDescriptor.DEFAULT_INSTANCE);
            case 5: return ContentDescriptor.DEFAULT_INSTANCE;
            case 6: {
                // Uses double-checked locking on the volatile PARSER field. The second read inside
                // the lock stops two racing threads from each creating a parser.
                MessageParser parser = ContentDescriptor.PARSER;
                if (parser == null) {
                    synchronized (ContentDescriptor.class) {
                        parser = ContentDescriptor.PARSER;
                        if (parser == null) {
                            parser = new MessageParser(ContentDescriptor.DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default:
                throw null;
        }
    }

    public final String getName() {
        return zze;
    }

    public final void setName(String str) {
        // Calling getClass() makes a null argument fail with NullPointerException before any state
        // changes.
        str.getClass();
        // Bit 1 marks the name, bit 2 the extra and bit 4 the description, so each presence can be
        // tested on its own.
        zzb |= 1;
        zze = str;
    }

    public final void setExtra(DescriptorExtra extra) {
        // Unlike the string setters, this one makes no null check before it sets bit 2.
        zzf = extra;
        zzb |= 2;
    }

    public final void setDescription(String str) {
        str.getClass();
        zzb |= 4;
        zzg = str;
    }
}
