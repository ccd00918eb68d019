package unnamed;

/**
 * The outcome of an operation: a value on success, else a response code and a message.
 * Success means a value and no error code.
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
        return this.code == 0 && this.message == null;
    }

    public final boolean isSuccessful() {
        return isSuccess();
    }
}
