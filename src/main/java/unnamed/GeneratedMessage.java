package unnamed;

/** A protocol message (the same runtime as {@link GeneratedMessageLite}). */
public abstract class GeneratedMessage extends GeneratedMessageLite {
    public static void registerDefault(Class cls, GeneratedMessageLite defaultInstance) {
        registerDefaultInstance(cls, defaultInstance);
    }
}
