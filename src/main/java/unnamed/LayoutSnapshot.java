package unnamed;

/** A snapshot of a layout: its rows. */
public final class LayoutSnapshot {
    public final Object rows;

    public LayoutSnapshot(Object rows) {
        this.rows = rows;
    }
}
