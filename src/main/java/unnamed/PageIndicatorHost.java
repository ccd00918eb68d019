package unnamed;

/** Owns a pager's page indicator, which follows the pager's scroll offset. */
public final class PageIndicatorHost {
    public final Indicator pageIndicator;

    public PageIndicatorHost(Indicator pageIndicator) {
        this.pageIndicator = pageIndicator;
    }

    /** Draws the position between pages (e.g. 1.5 is half way from the second to the third page). */
    public interface Indicator {
        void update(Float offset);
    }
}
