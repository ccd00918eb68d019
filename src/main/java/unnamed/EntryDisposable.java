package unnamed;

/** A subscription that stops delivering when disposed. */
public interface EntryDisposable {
    void dispose();
}
