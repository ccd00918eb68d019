package unnamed;

/**
 * One paragraph of a multi-paragraph text layout: its layout, the range of text it holds
 * (start..end), the lines it takes (startLine..endLine) and its top and bottom.
 */
public final class LineInfo {
    /** The paragraph's text layout (Compose's paragraph layout, not part of this build). */
    public final Object layout;
    public final int start;
    public final int end;
    public final int startLine;
    public final int endLine;
    public final float yOffset;
    public final float bottom;

    public LineInfo(Object layout, int start, int end, int startLine, int endLine, float top, float bottom) {
        this.layout = layout;
        this.start = start;
        this.end = end;
        this.startLine = startLine;
        this.endLine = endLine;
        this.yOffset = top;
        this.bottom = bottom;
    }

    /** The offset within this paragraph of a text offset of the whole text (clamped to it). */
    public int mapOffset(int offset) {
        return Math.min(Math.max(offset, start), end) - start;
    }
}
