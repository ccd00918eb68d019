package unnamed;

/** What fires a workflow trigger ("on_press"); a kind this app does not know reads as UNKNOWN. */
public enum WorkflowTriggerKind {
    ON_PRESS,
    UNKNOWN
}
