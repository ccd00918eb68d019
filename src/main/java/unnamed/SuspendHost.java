package unnamed;

/** The owner of a suspended call that its continuation re-enters. */
public interface SuspendHost {
    Object continueWith(Object continuation);
}
