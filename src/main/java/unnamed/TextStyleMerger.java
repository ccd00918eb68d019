/*
 * Merges optional overrides into an existing text span style. merge first checks whether every
 * given value is either absent or already equal to the style's, and if so returns the same
 * instance. Otherwise it builds a foreground fill and a new style, taking each absent value from
 * the original. The static fields hold a default size, color and brush, built once at class load.
 */
package unnamed;

public abstract class TextStyleMerger {
    public static final long DefaultFontSize;
    public static final long ZeroSize;
    public static final long DefaultColor;
    public static final ForegroundFill DefaultBrush;

    // Returns the style itself when none of the given values differs from it; otherwise the
    // given values replace the style's own (16L marks an unspecified color).
    public static final TextSpanStyle merge(TextSpanStyle style, long color, StateBaseParent brush, float alpha, long fontSize, FontWeight fontWeight, FontStyleSpec fontStyle, FontSynthesisSpec fontSynthesis, FontFamilySpec fontFamily, String fontFeatureSettings, long letterSpacing, BaselineShiftSpec baselineShift, GeometricTransformSpec geometricTransform, LocaleListSpec localeList, long background, DecorationSpec decoration, ShadowSpec shadow, MaterialColors drawStyle) {
        BundledEmojiList unspecified = BundledEmojiList.UNSPECIFIED;
        TextUnitType[] unitTypes = PackedTextUnit.UNIT_TYPES;
        // A font size whose bits under 0xff00000000L are zero counts as not given, here and when
        // choosing mergedFontSize; letterSpacing follows the same rule.
        long fontSizeType = fontSize & 0xff00000000L;
        boolean unchanged = fontSizeType == 0L || PackedTextUnit.valuesEqual(fontSize, style.fontSize);
        // Color is compared only when it is given and no brush is passed, matching the later fill
        // choice, where a brush is checked before the color.
        if (unchanged && brush == null && color != 16L) {
            long currentColor = style.foreground.getColor();
            unchanged = PackedValues.equal(color, currentColor);
        }
        // The brush must equal the current brush even when null, so passing no brush against a
        // brush-filled style goes on to rebuild; alpha matters only when a brush is given.
        if (unchanged
                && (fontStyle == null || fontStyle.equals(style.fontStyle))
                && (fontWeight == null || fontWeight.equals(style.fontWeight))
                && (fontFamily == null || fontFamily == style.fontFamily)
                && ((letterSpacing & 0xff00000000L) == 0L || PackedTextUnit.valuesEqual(letterSpacing, style.letterSpacing))
                && (decoration == null || decoration.equals(style.decoration))
                && Objects2.areEqual(brush, style.foreground.getBrush())
                && (brush == null || alpha == style.foreground.getAlpha())
                && (fontSynthesis == null || fontSynthesis.equals(style.fontSynthesis))
                && (fontFeatureSettings == null || fontFeatureSettings.equals(style.fontFeatureSettings))
                && (baselineShift == null || baselineShift.equals(style.baselineShift))
                && (geometricTransform == null || geometricTransform.equals(style.geometricTransform))
                && (localeList == null || localeList.equals(style.localeList))
                && (background == 16L || PackedValues.equal(background, style.background))
                && (shadow == null || shadow.equals(style.shadow))
                && (drawStyle == null || drawStyle.equals(style.drawStyle))) {
            // No new object is made when nothing differs.
            return style;
        }
        ForegroundFill fill;
        if (brush != null) {
            // A solid-color brush becomes a SolidForeground whose color is modulated by alpha, or
            // the unspecified fill if that yields 16L. Any other StateBase becomes a
            // BrushForeground that keeps alpha, and anything else hits throwNoWhenBranch.
            if (!(brush instanceof SolidColorState)) {
                if (!(brush instanceof StateBase)) {
                    DynamicSetting.throwNoWhenBranch();
                    return null;
                }
                fill = new BrushForeground((StateBase)brush, alpha);
            } else {
                long modulated = SharedUtils.modulateAlpha(alpha, ((SolidColorState)brush).color);
                if (modulated != 16L) {
                    fill = new SolidForeground(modulated);
                } else {
                    fill = unspecified;
                }
            }
        } else if (color != 16L) {
            fill = new SolidForeground(color);
        } else {
            fill = unspecified;
        }
        ForegroundFill current = style.foreground;
        current.getClass();
        boolean isBrush = fill instanceof BrushForeground;
        // When the old and new fills are both brushes, the new brush is kept and a NaN alpha
        // inherits the old fill's alpha.
        if (isBrush && current instanceof BrushForeground) {
            float newAlpha = ((BrushForeground)fill).alpha;
            fill = new BrushForeground((StateBase)brush, Float.isNaN(newAlpha) ? ((BrushForeground)current).alpha : newAlpha);
        } else if ((!isBrush || current instanceof BrushForeground) && (!isBrush && current instanceof BrushForeground || fill.equals(unspecified))) {
            fill = current;
        }
        // Every other property takes the override when it is given (non-null, non-16L, or non-zero
        // unit bits) and the style's own value otherwise.
        FontFamilySpec mergedFamily = fontFamily == null ? style.fontFamily : fontFamily;
        long mergedFontSize = fontSizeType == 0L ? style.fontSize : fontSize;
        FontWeight mergedWeight = fontWeight == null ? style.fontWeight : fontWeight;
        FontStyleSpec mergedStyle = fontStyle == null ? style.fontStyle : fontStyle;
        FontSynthesisSpec mergedSynthesis = fontSynthesis == null ? style.fontSynthesis : fontSynthesis;
        String mergedFeatures = fontFeatureSettings == null ? style.fontFeatureSettings : fontFeatureSettings;
        long mergedSpacing = (letterSpacing & 0xff00000000L) == 0L ? style.letterSpacing : letterSpacing;
        BaselineShiftSpec mergedShift = baselineShift == null ? style.baselineShift : baselineShift;
        GeometricTransformSpec mergedTransform = geometricTransform == null ? style.geometricTransform : geometricTransform;
        LocaleListSpec mergedLocales = localeList == null ? style.localeList : localeList;
        long mergedBackground = background == 16L ? style.background : background;
        DecorationSpec mergedDecoration = decoration == null ? style.decoration : decoration;
        ShadowSpec mergedShadow = shadow == null ? style.shadow : shadow;
        MaterialColors mergedDrawStyle = drawStyle == null ? style.drawStyle : drawStyle;
        return new TextSpanStyle(fill, mergedFontSize, mergedWeight, mergedStyle, mergedSynthesis, mergedFamily, mergedFeatures, mergedSpacing, mergedShift, mergedTransform, mergedLocales, mergedBackground, mergedDecoration, mergedShadow, mergedDrawStyle);
    }

    static {
        DefaultFontSize = AppUtils3Internals.packIntAsFloat(14);
        ZeroSize = AppUtils3Internals.packIntAsFloat(0);
        DefaultColor = ColorValues.defaultColor;
        long l = ColorValues.brushColor;
        // The default brush is a solid fill of brushColor, unless that equals 16L, in which case
        // it is the unspecified fill.
        DefaultBrush = l != 16L ? new SolidForeground(l) : BundledEmojiList.UNSPECIFIED;
    }
}
