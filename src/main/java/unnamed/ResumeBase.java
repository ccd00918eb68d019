package unnamed;

/**
 * The state of a continuation that completed with a failure: its cause.
 */
public class ResumeBase {
    public final Throwable cause;

    public ResumeBase(Throwable cause) {
        this.cause = cause;
    }
}
