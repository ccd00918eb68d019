/*
 * Failure result carrying a message; equality, hash and text depend on that message alone.
 */
package unnamed;

public final class ErrorResult extends OperationResult {
    public final String message;

    public ErrorResult(String message) {
        // The base result gets no data, code 6 and the same message.
        super(null, 6, message);
        this.message = message;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ErrorResult)) return false;
        String message = ((ErrorResult) obj).message;
        return this.message.equals(message);

    }

    @Override
    public final int hashCode() {
        return message.hashCode();
    }

    @Override
    public final String toString() {
        return Logger3.wrap("Error(message=", message, ")");
    }
}
