/*
 * Base for a callback that a StateGroup owner tracks through the group field. Subclasses supply
 * the activate, add, deactivate and remove hooks. setEnabled changes the flag and asks the owner
 * to refresh, and cancel detaches the callback from both its group and its owner. While group is
 * null the callback is detached, and cancel and setEnabled then leave the owner alone.
 */
package unnamed;

import java.util.LinkedHashSet;
import java.util.List;

public abstract class BaseState {

    public GoalDao group;
    public StateContext context;
    public List pending;
    public List active;
    public StateValue state;
    public boolean enabled;
    public boolean dirty;

    public BaseState(StateContext context, boolean enabled) {
        // getClass() on a null context throws a NullPointerException, so construction fails before
        // any field is set.
        context.getClass();
        this.context = context;
        List list = EmptyLists.EMPTY;
        this.active = list;
        this.pending = list;
        this.state = StateValues.INITIAL;
        this.enabled = enabled;
        this.dirty = false;
    }

    public abstract void onActivate();

    public abstract void onAdd(BackEvent event);

    public abstract void onDeactivate();

    public abstract void onRemove(BackEvent event);

    public void onStopped() {
    }

    public final void cancel() {
        GoalDao group = this.group;
        // A failed remove means this callback is not in the group, so a second cancel returns
        // here.
        if (group == null || !((LinkedHashSet) group.callbacks).remove(this)) {
            return;
        }
        StateGroup owner = (StateGroup) group.owner;
        if (equals(owner.activeCallback)) {
            int mode = owner.activeMode;
            StateValues initial = StateValues.INITIAL;
            // An activeMode of -1 resets state and calls onDeactivate, and 1 resets state and
            // calls onStopped; any other mode only clears the owner's active fields below.
            if (mode != -1) {
                if (mode == 1) {
                    this.state = initial;
                    onStopped();
                }
            } else {
                this.state = initial;
                onDeactivate();
            }
            owner.activeCallback = null;
            owner.activeMode = 0;
            owner.activeEvent = null;
        }
        owner.attachedCallbacks.remove(this);
        owner.enabledCallbacks.remove(this);
        this.group = null;
        owner.refresh();
    }

    public final void setEnabled(boolean enabled) {
        if (this.enabled != enabled) {
            this.enabled = enabled;
            GoalDao group = this.group;
            if (group != null) {
                ((StateGroup) group.owner).refresh();
            }
        }
    }
}
