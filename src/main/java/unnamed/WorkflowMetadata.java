package unnamed;

/** Which workflow and which of its steps a cached item belongs to (both required). */
public final class WorkflowMetadata {
    public final String workflowId;
    public final String stepId;

    /** seen has bit 0 set when workflow_id was read and bit 1 when step_id was read. */
    public WorkflowMetadata(int seen, String workflowId, String stepId) {
        if ((seen & 3) != 3) {
            SerialUtils.throwMissingFieldException(seen, 3, WorkflowMetadataSerializer.INSTANCE.getDescriptor());
        }
        this.workflowId = workflowId;
        this.stepId = stepId;
    }
}
