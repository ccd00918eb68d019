package unnamed;

public final class SerializerProvider3 implements AppConstants {

    public static final SerializerProvider3 INSTANCE = new SerializerProvider3();

    public static final ti3 lazySerializer = hi2.J(wk3.PUBLICATION, qd.K);

    public final KSerializer serializer() {
        return (KSerializer) lazySerializer.getValue();
    }
}
