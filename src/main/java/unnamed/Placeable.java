package unnamed;

/** The result of measuring one child: its measured size in pixels, ready to be placed. */
public abstract class Placeable {
    public int width;
    public int height;
}
