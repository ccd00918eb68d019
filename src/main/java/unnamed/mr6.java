package unnamed;

/** A future that is also the runnable computing it: running it runs its task C. */
public final class mr6 extends o0 implements Runnable {
    public volatile lr6 C;

    @Override
    public void run() {
        lr6 task = C;
        if (task != null) {
            task.run();
        }
        C = null;
    }
}
