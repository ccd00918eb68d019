package unnamed;

/** How a coroutine starts (kotlinx CoroutineStart): DEFAULT schedules it, UNDISPATCHED runs it at once in the caller. */
public enum Dispatcher {
    DEFAULT,
    LAZY,
    ATOMIC,
    UNDISPATCHED;

    /** Runs a result callback with no source and no value (its "done" signal). */
    public static void dispatch(ResultCallback7 callback) {
        callback.onResult(null, null);
    }
}
