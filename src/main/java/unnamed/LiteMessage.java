package unnamed;

/** A protocol message (the same runtime as {@link GeneratedMessageLite}). */
public abstract class LiteMessage extends GeneratedMessageLite {
    public static void registerDefault(Class cls, GeneratedMessageLite defaultInstance) {
        registerDefaultInstance(cls, defaultInstance);
    }
}
