package unnamed;

/** Status a trace span ends with. */
public interface SpanStatus {
}
