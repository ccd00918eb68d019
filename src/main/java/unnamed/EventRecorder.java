package unnamed;

/** Records a non-fatal event of a session. */
public interface EventRecorder {
    void recordEvent(Throwable throwable, Thread thread, String type, CrashEventInfo info, boolean includeAllThreads);
}
