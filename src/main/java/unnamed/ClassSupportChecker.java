package unnamed;

/** Says whether a class is supported. */
public interface ClassSupportChecker {
    boolean supportsClass(Class cls);
}
