package unnamed;

/**
 * What CalendarLoadCallback builds for the challenge detail: the header, the level and stars, the
 * challenge card, the calendar, whether the completed screen was seen, the progress on the day and
 * whether the challenge still runs.
 */
public final class ChallengeDetailState {
    public PhotoItem2 header;
    public ChallengeStats stats;
    public ChallengeCardData card;
    public PhotoItem2 calendar;
    public boolean completedScreenSeen;
    public ChallengeDay2 progress;
    public boolean notFinished;
}
