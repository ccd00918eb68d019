package unnamed;

/** Runs its action only while enabled. */
public final class GatedCallback implements Runnable {
    public final Object action;
    /**
     * Starts false, so run does nothing until it is set; an action that is not a Runnable is never
     * run.
     */
    public boolean enabled;

    public GatedCallback(Object action) {
        this.action = action;
    }

    @Override
    public void run() {
        if (enabled && action instanceof Runnable) {
            ((Runnable) action).run();
        }
    }
}
