package unnamed;

/** Passes what the uncaught-exception handler catches to the crash reporter (kind 19). */
public final class CrashListener {
    public final int kind;
    public final CrashReporter reporter;

    public CrashListener(int kind, CrashReporter reporter) {
        this.kind = kind;
        this.reporter = reporter;
    }
}
