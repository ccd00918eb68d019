package unnamed;

/** Shows an error message; kind selects the screen's handler, code the error. */
public class ErrorHandler {
    public final int kind;
    public final int code;

    public ErrorHandler(int kind, int code) {
        this.kind = kind;
        this.code = code;
    }
}
