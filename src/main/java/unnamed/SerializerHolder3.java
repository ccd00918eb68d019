package unnamed;

public final class SerializerHolder3 {
    public final hc3 serializer() {
        return SerializerHolder3Serializer.INSTANCE;
    }
}
