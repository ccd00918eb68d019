package unnamed;

/** The companion object of DefaultsHolder. */
public final class WorkflowDefaults {
    public static final WorkflowDefaults INSTANCE = new WorkflowDefaults();

    private WorkflowDefaults() {
    }
}
