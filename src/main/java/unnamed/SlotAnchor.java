package unnamed;

/** A stable position in a slot table: the index it points at, moved as the table changes. */
public final class SlotAnchor {
    public int location;

    public SlotAnchor(int location) {
        this.location = location;
    }
}
