package unnamed;

/** A marker object told apart by reference; kind says which one it is. */
public final class Sentinel {
    public final int kind;

    public Sentinel(int kind) {
        this.kind = kind;
    }
}
