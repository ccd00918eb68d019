package unnamed;

/**
 * One frame of a GIF as GifHeaderParser reads it from an image descriptor and the graphic control
 * extension before it: its bounds, colour table, where its image data starts, and how it is shown.
 */
public final class GifFrame {
    public int x;
    public int y;
    public int width;
    public int height;
    public boolean interlace;
    public boolean hasTransparency;
    public int disposalMethod;
    public int transparentColorIndex;
    public int delay;
    public int bufferStart;
    public int[] localColorTable;
}
