package unnamed;

/** Receives a picked value (e.g. the frequency picked on a picker sheet). */
public interface ResultConsumer {
    void onResult(Object result);
}
