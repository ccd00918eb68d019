package unnamed;

/** Told that a piece of work without a result has finished (the value is null). */
public interface VoidCallback {
    void accept2(Object value);
}
