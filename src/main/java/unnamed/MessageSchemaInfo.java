package unnamed;

/**
 * The schema of a message class as the runtime receives it: the default instance, the encoded
 * field info and the objects it refers to (field names, classes of nested messages, enum
 * verifiers).
 */
public final class MessageSchemaInfo {
    public final GeneratedMessageLite defaultInstance;
    public final String info;
    public final Object[] objects;

    public MessageSchemaInfo(GeneratedMessageLite defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
    }
}
