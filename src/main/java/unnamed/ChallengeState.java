package unnamed;

/**
 * Everything the challenge detail screen shows for one challenge: its status, the header, the
 * control card, the stats card (ProgressData), the calendar, whether it is archived, and whether the stats overlap the
 * header. EMPTY means the challenge could not be loaded, and the screen closes.
 */
public final class ChallengeState {
    public static final ChallengeState EMPTY = new ChallengeState(ChallengeStatus.ACTIVE, null, ChallengeContentState.EMPTY,
            null, PhotoItem2.EMPTY, false, false);

    public final ChallengeStatus status;
    public final Object header;
    public final ChallengeContentState content;
    public final Object stats;
    public final PhotoItem2 calendar;
    public final boolean archived;
    public final boolean overlapStats;

    public ChallengeState(ChallengeStatus status, Object header, ChallengeContentState content, Object stats,
            PhotoItem2 calendar, boolean archived, boolean overlapStats) {
        this.status = status;
        this.header = header;
        this.content = content;
        this.stats = stats;
        this.calendar = calendar;
        this.archived = archived;
        this.overlapStats = overlapStats;
    }
}
