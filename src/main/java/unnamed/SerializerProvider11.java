package unnamed;

public final class SerializerProvider11 {
    public final <T0> hc3 serializer(hc3 elementSerializer) {
        // Forces a NullPointerException up front when elementSerializer is null.
        elementSerializer.getClass();
        return new ComponentOverrideSerializer(elementSerializer);
    }
}
