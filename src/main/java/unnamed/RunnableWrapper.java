package unnamed;

/** Runs a function of no arguments as a Runnable, e.g. when it is posted to a Handler. */
public final class RunnableWrapper implements Runnable {
    public final int kind;
    public final StaticProvidable action;

    public RunnableWrapper(int kind, StaticProvidable action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final void run() {
        this.action.invoke();
    }
}
