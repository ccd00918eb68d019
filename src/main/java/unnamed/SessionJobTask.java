package unnamed;

/** Runs a session's job on the session's dispatcher and keeps the job with its session. */
public final class SessionJobTask implements Runnable {
    public final CoroutineJob job;
    public final CoroutineSession session;

    public SessionJobTask(CoroutineJob job, CoroutineSession session) {
        this.job = job;
        this.session = session;
    }

    @Override
    public void run() {
        if (job instanceof Runnable) {
            ((Runnable) job).run();
        }
    }
}
