package unnamed;

import androidx.transition.AutoTransition;

/** How a banner area animates when a banner comes or goes: fade and move, kind picks the speed. */
public final class BannerStyle extends AutoTransition {
    public final int kind;

    public BannerStyle(int kind) {
        this.kind = kind;
        setDuration(kind * 50L);
    }
}
