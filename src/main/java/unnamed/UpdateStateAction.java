/*
 * Applies a captured set of values to a StateStore when invoked, then notifies the store if its
 * identity changed. Only the status and the key decide whether anything changed. The status is
 * compared by reference and the key with Objects2.areEqual. The handler, value and args are always
 * overwritten without comparison.
 */
package unnamed;

public final class UpdateStateAction implements StaticProvidable
{
    public final String config;
    public final Transformer2 newStatus;
    public final StateStore stateHolder;
    public final Object value;
    public final ValueStore status;
    public final Object[] args;
    
    public UpdateStateAction(final StateStore stateHolder, final Transformer2 newStatus, final ValueStore status, final String config, final Object value, final Object[] args) {
        this.stateHolder = stateHolder;
        this.newStatus = newStatus;
        this.status = status;
        this.config = config;
        this.value = value;
        this.args = args;
    }
    
    @Override
    public final Object invoke() {
        final StateStore stateHolder = this.stateHolder;
        // Example: the same status with a different key gives changed true, the same status with
        // an equal key gives false, and a new status with an equal key gives true.
        boolean changed = true;
        boolean statusChanged;
        final ValueStore status = this.status;
        if (stateHolder.status != status) {
            stateHolder.status = status;
            statusChanged = true;
        }
        else {
            statusChanged = false;
        }
        final String config = this.config;
        if (!Objects2.areEqual(stateHolder.key, config)) {
            stateHolder.key = config;
        }
        else {
            changed = statusChanged;
        }
        stateHolder.handler = this.newStatus;
        stateHolder.value = this.value;
        stateHolder.args = this.args;
        final StateHolder observer = stateHolder.observer;
        // A changed status or key drops the current observer and notifies again
        if (observer != null && changed) {
            observer.removeListener();
            stateHolder.observer = null;
            stateHolder.notifyChanged();
        }
        return UnitValue.UNIT;
    }
}
