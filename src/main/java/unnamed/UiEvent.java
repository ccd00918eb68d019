package unnamed;

import com.bradevan.view.common.Color;

/**
 * The content of a shared challenge card: the colour, the headline, the emoji or count badge, the
 * challenge's name, its times per week, its level, its progress (the challenge card) and the
 * closing line.
 */
public final class UiEvent {
    public final Color color;
    public final CharSequence headline;
    public final EmojiBadge emojiBadge;
    public final CountBadge countBadge;
    public final String title;
    public final int timesPerWeek;
    public final Integer level;
    public final ChallengeCardData card;
    public final String footer;

    public UiEvent(Color color, CharSequence headline, EmojiBadge emojiBadge, CountBadge countBadge, String title,
            int timesPerWeek, Integer level, ChallengeCardData card, String footer) {
        this.color = color;
        this.headline = headline;
        this.emojiBadge = emojiBadge;
        this.countBadge = countBadge;
        this.title = title;
        this.timesPerWeek = timesPerWeek;
        this.level = level;
        this.card = card;
        this.footer = footer;
    }
}
