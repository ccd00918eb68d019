/*
 * Holds an immutable set of paragraph style values. merge never changes either style; it builds a
 * new spec field by field, so callers can layer several styles from base to override.
 */
package unnamed;

/**
 * Paragraph-level text style: alignment, direction, line height, indent and line breaking. 0
 * (or null) means "not set", and merge lets the other style's set values win.
 */
public final class ParagraphStyleSpec {
    public final int alignment;
    public final int direction;
    /**
     * A long that merge compares only against 0, so any nonzero value counts as set.
     */
    public final long lineHeight;
    public final Object indent;
    public final Object platformStyle;
    public final Object lineHeightStyle;
    public final int lineBreak;
    public final int hyphens;
    public final Object motion;

    public ParagraphStyleSpec(int alignment, int direction, long lineHeight, Object indent, Object platformStyle, Object lineHeightStyle, int lineBreak, int hyphens, Object motion) {
        this.alignment = alignment;
        this.direction = direction;
        this.lineHeight = lineHeight;
        this.indent = indent;
        this.platformStyle = platformStyle;
        this.lineHeightStyle = lineHeightStyle;
        this.lineBreak = lineBreak;
        this.hyphens = hyphens;
        this.motion = motion;
    }

    /**
     * A null other gives back this same instance, not a copy. Example: this has alignment 3 and
     * direction 0, other has alignment 0 and direction 2; the result has alignment 3 and direction
     * 2.
     */
    public ParagraphStyleSpec merge(ParagraphStyleSpec other) {
        if (other == null) {
            return this;
        }
        // A field left at 0 or null in other can never clear a value set here; it only falls back
        // to this style's value.
        return new ParagraphStyleSpec(
                other.alignment != 0 ? other.alignment : alignment,
                other.direction != 0 ? other.direction : direction,
                other.lineHeight != 0 ? other.lineHeight : lineHeight,
                other.indent != null ? other.indent : indent,
                other.platformStyle != null ? other.platformStyle : platformStyle,
                other.lineHeightStyle != null ? other.lineHeightStyle : lineHeightStyle,
                other.lineBreak != 0 ? other.lineBreak : lineBreak,
                other.hyphens != 0 ? other.hyphens : hyphens,
                other.motion != null ? other.motion : motion);
    }
}
