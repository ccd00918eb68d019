package unnamed;

/** Companion of WorkflowEventProperties (a workflow event's properties): gives its serializer. */
public final class WorkflowEventPropertiesCompanion {
    public final KSerializer serializer() {
        return WorkflowPropertiesSerializer.INSTANCE;
    }
}
