/*
 * Supplies WorkflowTriggerTypeSerializer.DEFAULT as the serializer on every call.
 */
package unnamed;

public final class SerializerCompanion5 {
    public final KSerializer serializer() {
        return WorkflowTriggerTypeSerializer.DEFAULT;
    }
}
