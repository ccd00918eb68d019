/*
 * Keeps one trigger as four immutable values after checking that the reader saw every field.
 * Equality, hashing and printing all use all four.
 */
package unnamed;

import java.util.Objects;

/**
 * A trigger of a workflow step: its name, what fires it, the action it runs and the component it
 * belongs to. All four fields are required when read.
 */
public final class WorkflowTriggerData {
    public final String name;
    public final WorkflowTriggerKind type;
    public final String actionId;
    public final String componentId;

    public WorkflowTriggerData(int seen, String name, WorkflowTriggerKind type, String actionId, String componentId) {
        // 0xF needs bits 0 to 3, one per field. For example, seen 0b0111, without componentId,
        // goes to throwMissingFieldException with the expected mask.
        if ((seen & 0xF) != 0xF) {
            SerialUtils.throwMissingFieldException(seen, 0xF, WorkflowTriggerSerializer.instance.getDescriptor());
        }
        this.name = name;
        this.type = type;
        this.actionId = actionId;
        this.componentId = componentId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WorkflowTriggerData)) {
            return false;
        }
        WorkflowTriggerData that = (WorkflowTriggerData) other;
        // type is compared by identity, which is sound for enum constants. The strings use
        // Objects.equals, so null matches null.
        return Objects.equals(this.name, that.name) && this.type == that.type
                && Objects.equals(this.actionId, that.actionId) && Objects.equals(this.componentId, that.componentId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.name, this.type, this.actionId, this.componentId);
    }

    @Override
    public String toString() {
        // The printed name is WorkflowTrigger, not the class name.
        return "WorkflowTrigger(name=" + this.name + ", type=" + this.type + ", actionId=" + this.actionId
                + ", componentId=" + this.componentId + ")";
    }
}
