package unnamed;

/** Told the streak figures of a page of weeks once they are calculated. */
public interface StreakCallback {
    void onCalculated(PageWindow window);
}
