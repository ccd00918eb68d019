package unnamed;

public final class IntLimit extends BufferBase {

    /**
     * Shared instance whose maximum size of 15 is handed to BufferBase.
     */
    public final static IntLimit DEFAULT = new IntLimit(15);

    public IntLimit(int maxSize) {
        super(maxSize);
    }
}
