package unnamed;

/**
 * A sample with value and index
 */
public final class IndexedSample {
    public final int index;
    public final float value;

    public IndexedSample(final int index, final float value) {
        this.index = index;
        this.value = value;
    }
}
