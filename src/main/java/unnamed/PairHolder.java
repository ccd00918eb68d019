package unnamed;

/**
 * Two values set after creation, with the kind of pair it is.
 */
public final class PairHolder {
    public final int kind;
    public final boolean flag;
    public Object first;
    public Object second;

    public PairHolder(int kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }
}
