package unnamed;

/** Receives a float result (e.g. a pager's scroll offset); null when there is none. */
public interface FloatResultListener {
    void onResult(Object value);
}
