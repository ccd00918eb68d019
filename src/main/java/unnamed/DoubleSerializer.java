package unnamed;

/**
 * Serializer for kotlin.Double. Encoding requires a Number and writes its double value.
 */
public final class DoubleSerializer implements hc3 {
    public static final DoubleSerializer INSTANCE = new DoubleSerializer();
    public static final a05 DESCRIPTOR = new a05("kotlin.Double", yz4.h);

    @Override
    public final Object a(xf1 decoder) {
        return decoder.decodeDouble();
    }

    @Override
    public final void c(iv1 encoder, Object value) {
        encoder.h(((Number) value).doubleValue());
    }

    @Override
    public final eu5 e() {
        return DESCRIPTOR;
    }
}
