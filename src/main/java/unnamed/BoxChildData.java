package unnamed;

/** The parent data a child of a box carries: its own alignment, or null for the box's. */
public final class BoxChildData {
    public final BoxAlignment alignment;

    public BoxChildData(BoxAlignment alignment) {
        this.alignment = alignment;
    }
}
