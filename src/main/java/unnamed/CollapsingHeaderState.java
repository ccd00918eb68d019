package unnamed;

import android.graphics.drawable.ColorDrawable;

/**
 * State of a screen whose header fades out as its app bar collapses (HeaderOffsetListener): the
 * fade duration, the toolbar background whose opacity follows the scroll, how far the bar scrolls
 * before the header counts as collapsed, and whether it is collapsed now.
 */
public final class CollapsingHeaderState {
    public final long animationDuration;
    public final ColorDrawable toolbarBackground;
    public final int collapseOffset;
    public boolean collapsed;

    public CollapsingHeaderState(long animationDuration, ColorDrawable toolbarBackground, int collapseOffset) {
        this.animationDuration = animationDuration;
        this.toolbarBackground = toolbarBackground;
        this.collapseOffset = collapseOffset;
    }
}
