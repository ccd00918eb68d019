package unnamed;

/** How the retry delay of failed background work grows: doubling or by a fixed step. */
public enum BackoffPolicy {
    EXPONENTIAL,
    LINEAR
}
