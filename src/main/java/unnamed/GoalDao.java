package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * Holder shared by two merged classes.
 * <ul>
 * <li>A back-event dispatcher: {@code callbacks} are the registered callback states, {@code owner}
 * the {@link StateGroup} that tracks which are enabled, {@code inputs} what is told about it.</li>
 * <li>An analytics sender: {@code idManager} gives the id, {@code dispatcher} sends the events in
 * {@code scope}.</li>
 * </ul>
 */
public final class GoalDao {
    public final Object listener;
    public final LinkedHashSet callbacks = new LinkedHashSet();
    public final Object owner;
    public final List inputs = new ArrayList();
    public Object idManager;
    public Object scope;
    public Object dispatcher;

    public GoalDao(Object listener) {
        this.listener = listener;
        this.owner = new StateGroup(this);
    }

    /** Adds an input that is told whether any callback is enabled. */
    public final void subscribe(BaseObserver input) {
        this.inputs.add(input);
        ((StateGroup) this.owner).refresh();
    }

    /** Adds an input (a platform back binding); priority 1 goes before the others. */
    public final void addCallback(BaseObserver binding, int priority) {
        if (priority == 1) {
            this.inputs.add(0, binding);
        } else {
            this.inputs.add(binding);
        }
    }

    /** Registers a callback state with the dispatcher. */
    public static void register(GoalDao group, BaseState callback) {
        if (!group.callbacks.add(callback)) {
            return;
        }
        callback.group = group;
        StateGroup owner = (StateGroup) group.owner;
        owner.attachedCallbacks.add(callback);
        owner.refresh();
    }

    /** Sends an analytics event through the dispatcher. */
    public static void runEvent(GoalDao sender, Object event) {
        try {
            sender.dispatcher.getClass().getMethod("dispatch", Object.class, int.class).invoke(sender.dispatcher, event, 3);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("The event dispatcher cannot send " + event, e);
        }
    }
}
