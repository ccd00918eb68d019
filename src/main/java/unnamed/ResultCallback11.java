package unnamed;

/**
 * A result callback that hands its result on to the callback it was made with (second), after
 * the kind's work; kind 1 passes the loaded assets of a repository (first) on to the backup step.
 */
public final class ResultCallback11 implements ResultCallback2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public Object result;

    public ResultCallback11(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void onResult(Object value) {
        this.result = value;
        if (second instanceof ResultCallback2) {
            ((ResultCallback2) second).onResult(value);
        }
    }
}
