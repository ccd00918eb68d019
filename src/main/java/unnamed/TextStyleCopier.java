/*
 * Produces a text style with selected attributes replaced, returning the input instance itself
 * when nothing would change.
 */
package unnamed;

public abstract class TextStyleCopier {
    public static final int DEFAULT_INT;
    public static final long DEFAULT_LONG;

    static {
        DEFAULT_INT = 0;
        UnitType[] unitTypes = PackedTextUnit.Unspecified;
        DEFAULT_LONG = PackedTextUnit.UNSPECIFIED;
    }

    public static final TextStyle copyWith(TextStyle textStyle, int i, int i2, long j, FontFamily fontFamily, PlatformParagraphStyle platformParagraphStyle, LineHeightStyle lineHeightStyle, int i3, int i4, TextIndent textIndent) {
        // A zero int or a null object means keep the current value. If every argument is unset or
        // already equal to the current value, the input style is returned without a new
        // allocation.
        if (i == 0 || i == textStyle.fontWeight) {
            UnitType[] unitTypes = PackedTextUnit.Unspecified;
            // a zero unit type in the packed value means the size is unspecified
            if (((j & 0xff00000000L) == 0L || PackedTextUnit.valuesEqual(j, textStyle.fontSize)) && (fontFamily == null || fontFamily.equals(textStyle.fontFamily))
                    && (i2 == 0 || i2 == textStyle.fontStyle) && (platformParagraphStyle == null || platformParagraphStyle.equals(textStyle.paragraphStyle)) && (lineHeightStyle == null || lineHeightStyle.equals(textStyle.lineHeightStyle))
                    && (i3 == 0 || i3 == textStyle.letterSpacingType) && (i4 == 0 || i4 == textStyle.textIndentType) && (textIndent == null || textIndent.equals(textStyle.textIndent))) {
                return textStyle;
            }
        }
        UnitType[] unitTypes = PackedTextUnit.Unspecified;
        // The size comes from j only when its unit bits under mask 0xff00000000 are nonzero;
        // otherwise the current size is kept.
        long fontSize = (j & 0xff00000000L) == 0L ? textStyle.fontSize : j;
        FontFamily family = fontFamily == null ? textStyle.fontFamily : fontFamily;
        int fontWeight = i == 0 ? textStyle.fontWeight : i;
        int fontStyle = i2 == 0 ? textStyle.fontStyle : i2;
        PlatformParagraphStyle currentParagraphStyle = textStyle.paragraphStyle;
        // This gives the same result as the other fallbacks: the given paragraph style when
        // present, and the current one otherwise, with null only when both are null.
        PlatformParagraphStyle paragraphStyle = currentParagraphStyle != null && platformParagraphStyle == null ? currentParagraphStyle : platformParagraphStyle;
        LineHeightStyle heightStyle = lineHeightStyle == null ? textStyle.lineHeightStyle : lineHeightStyle;
        int letterSpacingType = i3 == 0 ? textStyle.letterSpacingType : i3;
        int textIndentType = i4 == 0 ? textStyle.textIndentType : i4;
        TextIndent indent = textIndent == null ? textStyle.textIndent : textIndent;
        // Arguments are passed in constructor order, which differs from this method's parameter
        // order.
        return new TextStyle(fontWeight, fontStyle, fontSize, family, paragraphStyle, heightStyle, letterSpacingType, textIndentType, indent);
    }
}
