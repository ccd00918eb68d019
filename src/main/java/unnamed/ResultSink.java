package unnamed;

/**
 * Takes the values a producer emits; complete (a purchases result or offerings) and publish (a window layout)
 * are accept under the names their producers use.
 */
public interface ResultSink {
    void accept(Object value);

    default void complete(Object result) {
        accept(result);
    }

    default void publish(WindowLayoutInfo layoutInfo) {
        accept(layoutInfo);
    }
}
