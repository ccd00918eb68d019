package unnamed;

/** Empty space below the last row, so the done button does not cover it. */
public final class SpaceItem {
    public static final SpaceItem INSTANCE = new SpaceItem();

    private SpaceItem() {
    }
}
