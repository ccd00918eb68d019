package unnamed;

/** Builds crash reports; the session recorder may arrive later. */
public final class ReportFactory {
    public final DeferredDependency sessionRecorder;

    public ReportFactory(DeferredDependency sessionRecorder) {
        this.sessionRecorder = sessionRecorder;
    }
}
