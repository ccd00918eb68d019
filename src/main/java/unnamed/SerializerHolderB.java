package unnamed;

public final class SerializerHolderB {
    public final hc3 serializer() {
        return OverflowStackComponent.OVERFLOW;
    }
}
