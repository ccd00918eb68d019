package unnamed;

/** A protocol message (the same runtime as {@link GeneratedMessageLite}); e() freezes it. */
public abstract class FreezableProtoMessage extends GeneratedMessageLite {
    public static void f(Class cls, GeneratedMessageLite defaultInstance) {
        registerDefaultInstance(cls, defaultInstance);
    }

    public final void e() {
        makeImmutable();
    }
}
