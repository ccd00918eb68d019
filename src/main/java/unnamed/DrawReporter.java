package unnamed;

/** Whether the first full draw was reported, guarded by lock. */
public final class DrawReporter {
    public final Object lock = new Object();
    public boolean isReported;
}
