package unnamed;

/**
 * The store connection's purchase-updates hook: the listener given here hears the purchases the
 * store reports (a finished purchase flow) from now on.
 */
public interface Sequence {
    void removeString(PurchasesListener listener);
}
