/*
 * Eagerly created singleton whose serializer() returns the user settings serializer held by
 * SerializerRegistry.
 */
package unnamed;

public final class SerializerHolder25 {
    public static final SerializerHolder25 instance;

    static {
        instance = new SerializerHolder25();
    }

    public final KSerializer serializer() {
        return SerializerRegistry.userSettingsSerializer;
    }
}
