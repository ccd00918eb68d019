package unnamed;

public final class IntLimit extends SerialKind {

    /**
     * Shared instance whose maximum size is 15.
     */
    public final static IntLimit DEFAULT = new IntLimit(15);
    public final int maxSize;

    public IntLimit(int maxSize) {
        this.maxSize = maxSize;
    }
}
