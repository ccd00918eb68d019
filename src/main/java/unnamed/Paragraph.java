package unnamed;

import android.text.Layout;
import android.text.TextPaint;

import java.util.ArrayList;
import java.util.List;

/** The intrinsic sizes of one paragraph of text, measured with a paint scaled to the density. */
public final class Paragraph {
    public final String text;
    public final TextStyleSpec style;
    public final List spanStyles;
    public final ArrayList placeholders;
    public final FontResolver fontResolver;
    public final Density density;
    private final TextPaint paint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);

    public Paragraph(String text, TextStyleSpec style, List spanStyles, ArrayList placeholders, FontResolver fontResolver, Density density) {
        this.text = text;
        this.style = style;
        this.spanStyles = spanStyles;
        this.placeholders = placeholders;
        this.fontResolver = fontResolver;
        this.density = density;
        paint.setTextSize(14f * density.getFontScale() * density.getDensity());
    }

    /** Fonts never change after construction here, so the measurement never goes stale. */
    public boolean isStale() {
        return false;
    }

    /** Width of the whole paragraph on one line. */
    public float getMaxIntrinsicWidth() {
        return Layout.getDesiredWidth(text, paint);
    }

    /** Width of the widest word: the narrowest the paragraph can be without breaking words. */
    public float getMinIntrinsicWidth() {
        float widest = 0f;
        for (String word : text.split("\\s+")) {
            widest = Math.max(widest, Layout.getDesiredWidth(word, paint));
        }
        return widest;
    }
}
