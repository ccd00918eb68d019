package unnamed;

/**
 * The default value of a composition local, by kind; kind 25 (the text selection colours) gives
 * MotionDefaults.spec. The other kinds have no default: reading such a local where nothing
 * provides a value throws.
 */
public final class IndexedFunction implements Callback6 {
    public final int kind;

    public IndexedFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 25:
                return MotionDefaults.spec;
            default:
                throw new IllegalStateException("no default value for kind " + this.kind);
        }
    }
}
