package unnamed;

/**
 * The content of a goal share card: whether weight was lost (else gained), the formatted change,
 * and the reached checkpoint's number (0 or less for the goal itself).
 */
public final class ShareContent {
    public final boolean lost;
    public final String formattedWeight;
    public final int checkpoint;

    public ShareContent(boolean lost, String formattedWeight, int checkpoint) {
        this.lost = lost;
        this.formattedWeight = formattedWeight;
        this.checkpoint = checkpoint;
    }
}
