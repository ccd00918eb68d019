package unnamed;

/** A thread for the given work, under the given name or the default one. */
public final class NamedThread extends Thread {
    public NamedThread(Runnable runnable) {
        super(runnable);
    }

    public NamedThread(Runnable runnable, String name) {
        super(runnable, name);
    }
}
