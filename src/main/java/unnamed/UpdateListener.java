/*
 * Callback taking a WorkGenerationalId and a boolean flag on each update.
 */
package unnamed;

public interface UpdateListener {
    void onUpdate(WorkGenerationalId workGenerationalId, boolean z);
}
