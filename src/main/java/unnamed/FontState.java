package unnamed;

/** The loading state of a downloadable font: its executor, changed under the lock. */
public final class FontState {
    public final Object lock = new Object();
    public java.util.concurrent.ThreadPoolExecutor executor;
}
