package unnamed;

/** Passes the rows loaded by the challenge service on to the screen's handler. */
public final class ChallengeCallbackWrapper implements ResultCallback2 {
    public final ChallengeDetailHost host;
    public final ResultCallback2 handler;

    public ChallengeCallbackWrapper(ChallengeDetailHost host, ResultCallback2 handler) {
        this.host = host;
        this.handler = handler;
    }

    @Override
    public final void onResult(Object rows) {
        handler.onResult(rows);
    }
}
