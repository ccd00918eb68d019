/*
 * A message type that registers its default instance with FreezableProtoMessage when the class
 * loads. j(int) maps a one-based selector to a per-type object. Selector 1 gives byte 1, 3 gives a
 * RawMessageInfo, 4 a new message, 5 a ValueWrapperSerializer and 6 the default instance.
 */
package unnamed;

public final class ProtoMessage2 extends FreezableProtoMessage {
    private static final ProtoMessage2 DEFAULT_INSTANCE = new ProtoMessage2();
    private int flags_;
    private String value_ = "";

    static {
        FreezableProtoMessage.f(ProtoMessage2.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object j(int i) {
        // Shifts to zero-based, e.g. j(4) gives i2 = 3 and so returns a fresh ProtoMessage2.
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 == 2) {
            return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", ""});
        }
        if (i2 == 3) {
            return new ProtoMessage2();
        }
        if (i2 == 4) {
            return new ValueWrapperSerializer(DEFAULT_INSTANCE);
        }
        if (i2 == 5) {
            return DEFAULT_INSTANCE;
        }
        // Any other selector, including 2, ends here with a NullPointerException.
        throw null;
    }
}
