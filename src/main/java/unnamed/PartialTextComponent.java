/*
 * Immutable description of a text component in which each of twelve properties may be absent. The
 * constructor takes a presence bitmask and keeps only the arguments whose bit is set, using
 * defaults for the rest. equals, hashCode and toString then cover all twelve fields in the same
 * order.
 */
package unnamed;

public final class PartialTextComponent implements Component {

    public final Boolean visible;
    public final String text;
    public final ColorValue color;
    public final ColorValue backgroundColor;
    public final String fontName;
    public final FontWeight fontWeight;
    public final Integer fontWeightInt;
    public final Integer fontSize;
    public final HorizontalAlignment horizontalAlignment;
    public final Size size;
    public final Spacing padding;
    public final Spacing margin;

    /**
     * Bit n of seen0 marks the n-th parameter after it as present, from 1 for visible up to 2048
     * for margin. A clear bit discards the passed value: visible defaults to Boolean.TRUE and
     * every other field to null. For seen0 = 3 only visible and text are kept, and color through
     * margin become null even if non-null values were passed.
     */
    public PartialTextComponent(int seen0, Boolean visible, String text, ColorValue color, ColorValue backgroundColor, String fontName, FontWeight fontWeight, Integer fontWeightInt, Integer fontSize, HorizontalAlignment horizontalAlignment, Size size, Spacing padding, Spacing margin) {
        if ((seen0 & 1) == 0) {
            // visible is the only field with a non-null default, so it can only be null if the
            // caller sets the 1 bit and passes null.
            this.visible = Boolean.TRUE;
        } else {
            this.visible = visible;
        }
        if ((seen0 & 2) == 0) {
            this.text = null;
        } else {
            this.text = text;
        }
        if ((seen0 & 4) == 0) {
            this.color = null;
        } else {
            this.color = color;
        }
        if ((seen0 & 8) == 0) {
            this.backgroundColor = null;
        } else {
            this.backgroundColor = backgroundColor;
        }
        if ((seen0 & 16) == 0) {
            this.fontName = null;
        } else {
            this.fontName = fontName;
        }
        if ((seen0 & 32) == 0) {
            this.fontWeight = null;
        } else {
            this.fontWeight = fontWeight;
        }
        if ((seen0 & 64) == 0) {
            this.fontWeightInt = null;
        } else {
            this.fontWeightInt = fontWeightInt;
        }
        if ((seen0 & 128) == 0) {
            this.fontSize = null;
        } else {
            this.fontSize = fontSize;
        }
        if ((seen0 & 256) == 0) {
            this.horizontalAlignment = null;
        } else {
            this.horizontalAlignment = horizontalAlignment;
        }
        if ((seen0 & 512) == 0) {
            this.size = null;
        } else {
            this.size = size;
        }
        if ((seen0 & 1024) == 0) {
            this.padding = null;
        } else {
            this.padding = padding;
        }
        if ((seen0 & 2048) == 0) {
            this.margin = null;
        } else {
            this.margin = margin;
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PartialTextComponent)) {
            return false;
        }
        PartialTextComponent other = (PartialTextComponent) o;
        // Objects2.areEqual handles null on either side; text and fontName use an inline null-safe
        // check to the same effect.
        if (!Objects2.areEqual(visible, other.visible)) {
            return false;
        }
        if (!(text == null ? other.text == null : other.text != null && text.equals(other.text))) {
            return false;
        }
        if (!Objects2.areEqual(color, other.color)) {
            return false;
        }
        if (!Objects2.areEqual(backgroundColor, other.backgroundColor)) {
            return false;
        }
        if (!(fontName == null ? other.fontName == null : other.fontName != null && fontName.equals(other.fontName))) {
            return false;
        }
        // fontWeight and horizontalAlignment are compared with !=, so they match only when both
        // sides hold the identical instance.
        if (fontWeight != other.fontWeight) {
            return false;
        }
        if (!Objects2.areEqual(fontWeightInt, other.fontWeightInt)) {
            return false;
        }
        if (!Objects2.areEqual(fontSize, other.fontSize)) {
            return false;
        }
        if (horizontalAlignment != other.horizontalAlignment) {
            return false;
        }
        if (!Objects2.areEqual(size, other.size)) {
            return false;
        }
        if (!Objects2.areEqual(padding, other.padding)) {
            return false;
        }
        return Objects2.areEqual(margin, other.margin);
    }

    @Override
    public final int hashCode() {
        // Null fields contribute 0; each step multiplies by 31 and adds the next field's hash, in
        // the same field order as equals.
        int result = visible == null ? 0 : visible.hashCode();
        result = 31 * result + (text == null ? 0 : text.hashCode());
        result = 31 * result + (color == null ? 0 : color.hashCode());
        result = 31 * result + (backgroundColor == null ? 0 : backgroundColor.hashCode());
        result = 31 * result + (fontName == null ? 0 : fontName.hashCode());
        result = 31 * result + (fontWeight == null ? 0 : fontWeight.hashCode());
        result = 31 * result + (fontWeightInt == null ? 0 : fontWeightInt.hashCode());
        result = 31 * result + (fontSize == null ? 0 : fontSize.hashCode());
        result = 31 * result + (horizontalAlignment == null ? 0 : horizontalAlignment.hashCode());
        result = 31 * result + (size == null ? 0 : size.hashCode());
        result = 31 * result + (padding == null ? 0 : padding.hashCode());
        result = 31 * result + (margin == null ? 0 : margin.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        // text and fontName are rendered through StringUtils.describe and FontName.describe rather
        // than raw, and a null in either prints as null.
        return new StringBuilder("PartialTextComponent(visible=").append(visible)
                .append(", text=").append(text == null ? "null" : StringUtils.describe(text))
                .append(", color=").append(color)
                .append(", backgroundColor=").append(backgroundColor)
                .append(", fontName=").append(fontName == null ? "null" : FontName.describe(fontName))
                .append(", fontWeight=").append(fontWeight)
                .append(", fontWeightInt=").append(fontWeightInt)
                .append(", fontSize=").append(fontSize)
                .append(", horizontalAlignment=").append(horizontalAlignment)
                .append(", size=").append(size)
                .append(", padding=").append(padding)
                .append(", margin=").append(margin)
                .append(')').toString();
    }
}
