package unnamed;

/** A result picked in a bottom sheet list: the result code and the value chosen. */
public final class ResultPayload {
    public final int code;
    public final Object value;

    public ResultPayload(int code, Object value) {
        this.code = code;
        this.value = value;
    }
}
