package unnamed;

/** A screen that reports its name to analytics ("screen_visited"). */
public interface AnalyticsScreen {
    String getScreenName();
}
