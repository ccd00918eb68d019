/*
 * Serializer wrapper around the DefaultConfig companion serializer; DEFAULT is one instance
 * created when the class initialises.
 */
package unnamed;

public final class DefaultSerializer extends SerializerWrapperBase {
    public static final DefaultSerializer DEFAULT = new DefaultSerializer(DefaultConfig.Companion.serializer());

    public DefaultSerializer(KSerializer serializer) {
        super(serializer);
    }
}
