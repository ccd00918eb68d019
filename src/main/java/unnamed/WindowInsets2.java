package unnamed;

import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

/**
 * The window insets that the screens lay out against: the system bars with display cutouts
 * (insets) and the navigation bars against the tappable elements (insetSet).
 */
public final class WindowInsets2 {

    public static final WindowInsets2 EMPTY = new WindowInsets2(EdgeInsets.NONE, InsetSet.NONE);

    public final EdgeInsets insets;
    public final InsetSet insetSet;

    public WindowInsets2(EdgeInsets insets, InsetSet insetSet) {
        this.insets = insets;
        this.insetSet = insetSet;
    }

    public static WindowInsets2 from(WindowInsetsCompat windowInsets) {
        final Insets bars = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars() | WindowInsetsCompat.Type.displayCutout());
        final Insets navigation = windowInsets.getInsets(WindowInsetsCompat.Type.navigationBars());
        final Insets tappable = windowInsets.getInsets(WindowInsetsCompat.Type.tappableElement());
        return new WindowInsets2(
                new EdgeInsets(ScreenInsets.of(bars.left, bars.top, bars.right, bars.bottom)),
                new InsetSet(ScreenInsets.of(navigation.left, navigation.top, navigation.right, navigation.bottom),
                        ScreenInsets.of(tappable.left, tappable.top, tappable.right, tappable.bottom)));
    }

    /** Height of the status bar (or cutout) above the content. */
    public int getTopInset() {
        return insets.top();
    }

    public int getTop() {
        return insets.top();
    }

    public int getLeft() {
        return insets.left();
    }

    public int getRight() {
        return insets.right();
    }
}
