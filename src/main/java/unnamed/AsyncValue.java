package unnamed;

/** A value that is worked out on request and handed to the callback, possibly later. */
public interface AsyncValue {
    void request(ResultCallback callback);
}
