package unnamed;

/** Module key of the day-change tracker (DailyDateTracker). */
public interface DateTracker {
}
