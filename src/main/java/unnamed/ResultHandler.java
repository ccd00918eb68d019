package unnamed;

/**
 * A registered result request: the callback that gets the result and the launcher (registration)
 * that starts it; both are dropped when the screen goes away.
 */
public final class ResultHandler {
    public final int kind;
    public Object callback;
    public Object launcher;

    public ResultHandler(int kind) {
        this.kind = kind;
    }
}
