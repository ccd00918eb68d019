package unnamed;

/** The owner of a suspended call; its continuations re-enter it through these methods. */
public interface SuspendTarget {
    Object execute(Object argument, Object continuation);

    Object execute(Object first, Object second, Object continuation);

    Object resumeWith(Object continuation);

    Object call(Object argument, Object continuation);
}
