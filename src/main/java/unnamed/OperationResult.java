package unnamed;

/**
 * The outcome of an operation: a value on success, else a response code and a message.
 * Success means no error code and no error message (the server's success answer has an empty one).
 */
public abstract class OperationResult {
    public final Object value;
    public final int code;
    public final String message;

    public OperationResult(Object value, int code, String message) {
        this.value = value;
        this.code = code;
        this.message = message;
    }

    public boolean isSuccess() {
        return this.code == 0 && (this.message == null || this.message.isEmpty());
    }

    public final boolean isSuccessful() {
        return isSuccess();
    }
}
