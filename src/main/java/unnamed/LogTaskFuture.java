package unnamed;

/** The future of an asynchronous log task. */
public final class LogTaskFuture extends o0 {
}
