/*
 * Supplies the shared HolderTargetSerializer instance on every call.
 */
package unnamed;

public final class SerializerHolder19 {

    public final KSerializer serializer() {
        return HolderTargetSerializer.INSTANCE;
    }
}
