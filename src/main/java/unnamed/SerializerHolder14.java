/*
 * Returns the KSerializer held by SerializableType's serializer delegate.
 */
package unnamed;

public final class SerializerHolder14 {

    public final KSerializer serializer() {
        return (KSerializer) SerializableType.getSerializerDelegate().getValue();
    }
}
