package unnamed;

/** Resumes a waiting continuation once the task it listens to completes. */
public final class xc3 {
    public final Object continuation;

    public xc3(Object continuation) {
        this.continuation = continuation;
    }
}
