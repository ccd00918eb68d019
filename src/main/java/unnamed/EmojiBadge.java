package unnamed;

import com.bradevan.view.common.Color;

/** The emoji badge beside the headline of a shared challenge card; NONE shows none. */
public final class EmojiBadge {
    public static final EmojiBadge NONE = new EmojiBadge(null, null);

    public final Color color;
    public final CharSequence emoji;

    public EmojiBadge(Color color, CharSequence emoji) {
        this.color = color;
        this.emoji = emoji;
    }
}
