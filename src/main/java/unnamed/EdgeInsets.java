package unnamed;

/** The four sides of the window taken by system bars and display cutouts, in pixels. */
public final class EdgeInsets {

    public static final EdgeInsets NONE = new EdgeInsets(ScreenInsets.NONE);

    public final ScreenInsets sides;

    public EdgeInsets(ScreenInsets sides) {
        this.sides = sides;
    }

    public int left() {
        return sides.left;
    }

    public int top() {
        return sides.top;
    }

    public int right() {
        return sides.right;
    }

    public int bottom() {
        return sides.bottom;
    }
}
