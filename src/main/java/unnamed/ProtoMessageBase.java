package unnamed;

/** A protocol message (the same runtime as {@link GeneratedMessageLite}); h() makes a builder. */
public abstract class ProtoMessageBase extends GeneratedMessageLite {
    public static void m(Class cls, GeneratedMessageLite defaultInstance) {
        registerDefaultInstance(cls, defaultInstance);
    }

    public final Object h() {
        return createBuilder();
    }
}
