/*
 * Shares WorkflowDefaults.INSTANCE as the static constant defaults.
 */
package unnamed;

public interface DefaultsHolder {
    WorkflowDefaults defaults = WorkflowDefaults.INSTANCE;
}
