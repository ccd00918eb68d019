/*
 * Holds the values of a challenge's progress card, all fixed at construction; NONE has empty
 * texts, zero day counts, null chart data, no expander and StarsState.NONE.
 */
package unnamed;

/** The progress card of a challenge: current day, "out of" text, day counts, the chart and stars. */
public final class ProgressData {
    /**
     * Shared by every caller; its chartData is null, so code drawing a chart from it has to check
     * for that first.
     */
    public static final ProgressData NONE = new ProgressData("", "", 0, 0, null, false, StarsState.NONE);

    public final CharSequence currentDay;
    public final CharSequence outOfText;
    public final int completionDays;
    public final int cheatDays;
    public final ChallengeData chartData;
    public final boolean showExpander;
    public final StarsState stars;

    public ProgressData(CharSequence currentDay, CharSequence outOfText, int completionDays, int cheatDays,
                        ChallengeData chartData, boolean showExpander, StarsState stars) {
        this.currentDay = currentDay;
        this.outOfText = outOfText;
        this.completionDays = completionDays;
        this.cheatDays = cheatDays;
        this.chartData = chartData;
        this.showExpander = showExpander;
        this.stars = stars;
    }
}
