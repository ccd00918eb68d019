package unnamed;

/** The index of the row clicked. */
public final class MapperPayload {
    public final int index;

    public MapperPayload(int index) {
        this.index = index;
    }
}
