package unnamed;

/** Receives the result of a screen opened for a result (a ResultData). */
public interface ActivityResultListener {
    void accept(Object result);
}
