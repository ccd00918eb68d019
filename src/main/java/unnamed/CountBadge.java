package unnamed;

import com.bradevan.view.common.Color;

/**
 * The badge of an accomplished challenge on its shared card: the challenge's emoji with the
 * count (its level); NONE shows none.
 */
public final class CountBadge {
    public static final CountBadge NONE = new CountBadge(null, null, null);

    public final Integer count;
    public final Color color;
    public final CharSequence emoji;

    public CountBadge(Integer count, Color color, CharSequence emoji) {
        this.count = count;
        this.color = color;
        this.emoji = emoji;
    }
}
