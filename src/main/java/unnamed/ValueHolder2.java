package unnamed;

/**
 * A flow whose current value is read through getValue.
 */
public interface ValueHolder2 extends SuspendAction {
    Object getValue();
}
