package unnamed;

/** Records, on the main thread, the token of the recreation the watcher follows. */
public final class TokenTask implements Runnable {
    public final int kind;
    public final RecreateWatcher watcher;
    public final Object token;

    public TokenTask(int kind, RecreateWatcher watcher, Object token) {
        this.kind = kind;
        this.watcher = watcher;
        this.token = token;
    }

    @Override
    public void run() {
        watcher.currentlyRecreatingToken = token;
    }
}
