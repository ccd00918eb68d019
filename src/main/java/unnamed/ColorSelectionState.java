package unnamed;

/** The colour picked on the colour screen. */
public final class ColorSelectionState {
    public com.bradevan.view.common.Color selectedColor;
}
