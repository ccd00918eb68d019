package unnamed;

/** Says whether a message class is supported, and gives the message info of one that is. */
public interface ClassSupportChecker {
    boolean supportsClass(Class cls);

    MessageInfo getAdapter(Class cls);
}
