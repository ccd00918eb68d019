package unnamed;

/** The options of a call that takes a kind of options (an int code) and nothing else. */
public final class Options {
    public final int kind;

    public Options(int kind) {
        this.kind = kind;
    }
}
