package unnamed;

/** What a challenge card shows: title and subtitle, day counts, weekly progress and the badge. */
public final class ChallengeCardData {
    public String title;
    public String subtitle;
    public int completedCount;
    public int missedCount;
    public ChallengeProgress progress;
    public boolean highlighted;
    public DayBadge badge;
}
