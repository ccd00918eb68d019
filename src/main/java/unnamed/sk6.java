package unnamed;

/** A text style: size (sp), weight and line height (sp). */
public final class sk6 {
    public final float fontSize;
    public final int fontWeight;
    public final float lineHeight;

    public sk6(float fontSize, int fontWeight, float lineHeight) {
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.lineHeight = lineHeight;
    }
}
