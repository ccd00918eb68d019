/*
 * Returns the KSerializer obtained from SerializerLazy's shared instance through getValue.
 */
package unnamed;

public final class SerializerHolder2 {
    public final KSerializer serializer() {
        return (KSerializer) SerializerLazy.getInstance().getValue();
    }
}
