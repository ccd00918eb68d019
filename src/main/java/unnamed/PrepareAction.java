package unnamed;

/**
 * State handed to a chip controller by prepare(): the number of text lines the chip may grow to
 * (12 for the note chip). NONE hides the chip.
 */
public final class PrepareAction {
    public static final PrepareAction NONE = new PrepareAction(0);

    public final int maxLines;

    public PrepareAction(int maxLines) {
        this.maxLines = maxLines;
    }
}
