package unnamed;

public interface ComponentFactory extends SuspendAction {
    /**
     * Builds a SuspendAction from a context element, an int and an overflow strategy.
     */
    SuspendAction create(ContextElement contextElement, int i, OverflowStrategy overflow);
}
