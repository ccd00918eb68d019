package unnamed;

/** The object a recorded call (InvocationRecord) was made on. */
public interface CallTarget {
}
