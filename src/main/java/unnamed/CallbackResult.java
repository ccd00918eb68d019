package unnamed;

/** The result handed to ResultCallback3.onCompleted. */
public interface CallbackResult {
}
