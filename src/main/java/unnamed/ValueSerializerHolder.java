/*
 * serializer() returns the value of the holder from EventType.lazy(), cast to KSerializer.
 */
package unnamed;

public final class ValueSerializerHolder {
    public final KSerializer serializer() {
        return (KSerializer) EventType.lazy().getValue();
    }
}
