package unnamed;

/**
 * The success-rate block of a challenge: the stars earned (null hides the star row), the
 * success rate in percent (null shows only the label) and the paging arrows.
 */
public final class StarsState {
    public static final StarsState NONE = new StarsState(null, null, false, false);

    public final Integer starCount;
    public final Integer successRate;
    public final boolean showBack;
    public final boolean showNext;

    public StarsState(Integer starCount, Integer successRate, boolean showBack, boolean showNext) {
        this.starCount = starCount;
        this.successRate = successRate;
        this.showBack = showBack;
        this.showNext = showNext;
    }
}
