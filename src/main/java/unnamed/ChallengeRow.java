/*
 * Immutable row model for challenge lists, built either from a Challenge with progress and emoji
 * or from plain row values. The constructor that takes a Challenge copies progress into badgeCount
 * and finished into completed. The row-value constructors leave emoji empty and both progress
 * counters at 0. equals and hashCode look only at id, title, subtitle, badgeCount, iconUrl and the
 * three flags, so two rows that differ only in challenge, emoji or progress count as equal.
 */
package unnamed;

import com.bradevan.data.entities.challenges.Challenge;
import com.bradevan.view.common.Emoji;

public final class ChallengeRow {
    /**
     * Placeholder row with id -1, an empty title and icon URL, the chequered-flag emoji as
     * subtitle, no badge and every flag off.
     */
    public static final ChallengeRow EMPTY = new ChallengeRow(-1L, "", Emoji.CHEQUERED_FLAG.toString(), 0, "", false, false, false);
    public final int badgeCount;
    public final boolean completed;
    public final boolean enabled;
    public final String iconUrl;
    public final long id;
    public final boolean selected;
    public final CharSequence subtitle;
    public final String title;
    /**
     * The row of a challenge's detail card: the challenge itself, its emoji, its state as a list
     * row's badge (progress: 0 open, 1 done today, 2 accomplished, 3 over) with the days to tick
     * (maxProgress), whether it is over, and whether the title is highlighted (kept in selected).
     * Null, empty and 0 in list rows.
     */
    public final Challenge challenge;
    public final String emoji;
    public final int progress;
    public final int maxProgress;
    public final boolean finished;

    public ChallengeRow(Challenge challenge, String title, CharSequence subtitle, String emoji, int progress,
            int maxProgress, boolean finished, boolean highlightTitle) {
        // challenge must not be null here, because its id is read directly; this row always has no
        // icon and is always enabled.
        this.id = challenge.getId();
        this.title = title;
        this.subtitle = subtitle;
        this.badgeCount = progress;
        this.iconUrl = null;
        this.selected = highlightTitle;
        this.enabled = true;
        this.completed = finished;
        this.challenge = challenge;
        this.emoji = emoji;
        this.progress = progress;
        this.maxProgress = maxProgress;
        this.finished = finished;
    }

    public ChallengeRow(long id, String title, CharSequence subtitle, int badgeCount, String iconUrl, boolean selected, boolean enabled, boolean completed) {
        // Delegates with a null challenge, so rows built this way carry no Challenge.
        this(null, id, title, subtitle, badgeCount, iconUrl, selected, enabled, completed);
    }

    /** A list row of the challenges tab: the challenge its check box marks done or not done. */
    public ChallengeRow(Challenge challenge, long id, String title, CharSequence subtitle, int badgeCount, String iconUrl, boolean selected, boolean enabled, boolean completed) {
        this.id = id;
        this.title = title;
        this.subtitle = subtitle;
        this.badgeCount = badgeCount;
        this.iconUrl = iconUrl;
        this.selected = selected;
        this.enabled = enabled;
        this.completed = completed;
        this.challenge = challenge;
        this.emoji = "";
        this.progress = 0;
        this.maxProgress = 0;
        // finished is set from completed, so the two fields never differ in rows built here.
        this.finished = completed;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other != null) {
            Class<?> otherClass = other.getClass();
            // Requires an exact class match rather than instanceof; this row's title and subtitle
            // are dereferenced, so both must be non-null.
            if (ChallengeRow.class == otherClass) {
                ChallengeRow challengeRow = (ChallengeRow) other;
                if (this.id != challengeRow.id || this.badgeCount != challengeRow.badgeCount || this.selected != challengeRow.selected || this.enabled != challengeRow.enabled || this.completed != challengeRow.completed || !this.title.equals(challengeRow.title) || !this.subtitle.equals(challengeRow.subtitle)) {
                    return false;
                }
                String ownIconUrl = this.iconUrl;
                String otherIconUrl = challengeRow.iconUrl;
                // iconUrl may be null on either side: two nulls are equal, but a null and a
                // non-null are not.
                if (ownIconUrl != null) {
                    return ownIconUrl.equals(otherIconUrl);
                }
                if (otherIconUrl == null) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        long j = this.id;
        // The long id is folded to an int by xoring its two halves; for EMPTY's id of -1 both
        // halves are all ones, so it folds to 0.
        int hashCode = ((((this.subtitle.hashCode() + HashUtils.hashCombineString(((int) (j ^ (j >>> 32))) * 31, this.title, 31)) * 31) + this.badgeCount) * 31) + (this.iconUrl != null ? this.iconUrl.hashCode() : 0);
        return (((((hashCode * 31) + (this.selected ? 1 : 0)) * 31) + (this.enabled ? 1 : 0)) * 31) + (this.completed ? 1 : 0);
    }
}
