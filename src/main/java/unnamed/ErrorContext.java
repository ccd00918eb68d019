package unnamed;

/** Where a change operation runs, for the stack trace of an error it throws (may be null). */
public interface ErrorContext {
}
