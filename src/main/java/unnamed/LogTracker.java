package unnamed;


/** Counts the log errors reported, shared by the handlers that report them. */
public final class LogTracker {
}
