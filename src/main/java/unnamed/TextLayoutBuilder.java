/*
 * Collects options for a StaticLayout in public fields and turns them into one in build. build
 * clamps width at zero, ellipsizes single-line text before layout, flips alignment for
 * right-to-left single lines, applies spacing only when not default and hyphenation only for
 * several lines, and takes the break strategy from a TextInputLayout's edit text when a configurer
 * is set. build writes back text, end and alignment, so a later build starts from those values.
 */
package unnamed;

import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristics;
import android.text.TextPaint;
import android.text.TextUtils;

import com.google.android.material.textfield.TextInputLayout;

public final class TextLayoutBuilder {

    public boolean isRtl;
    public int end;
    public Layout.Alignment alignment;
    public int maxLines;
    public float lineSpacingAdd;
    public float lineSpacingMultiplier;
    public boolean includePad;
    public TextUtils.TruncateAt ellipsize;
    public int hyphenationFrequency;
    public LayoutConfigurer configurer;
    public CharSequence text;
    public final TextPaint paint;
    public final int width;

    /**
     * A null text throws on length() here; the check in build only covers text set to null later.
     */
    public TextLayoutBuilder(CharSequence text, TextPaint paint, int width) {
        this.text = text;
        this.paint = paint;
        this.width = width;
        this.end = text.length();
        this.alignment = Layout.Alignment.ALIGN_NORMAL;
        this.maxLines = Integer.MAX_VALUE;
        this.lineSpacingAdd = 0.0f;
        this.lineSpacingMultiplier = 1.0f;
        this.hyphenationFrequency = 1;
        this.includePad = true;
        this.ellipsize = null;
    }

    public final StaticLayout build() {
        if (this.text == null) {
            this.text = "";
        }
        // A negative width becomes 0.
        int availableWidth = Math.max(0, this.width);
        CharSequence charSequence = this.text;
        // E.g. maxLines 1 and text too wide: TextUtils.ellipsize returns shorter text, and end
        // below drops to its length.
        if (this.maxLines == 1) {
            charSequence = TextUtils.ellipsize(charSequence, this.paint, availableWidth, this.ellipsize);
        }
        this.end = Math.min(charSequence.length(), this.end);
        if (this.isRtl && this.maxLines == 1) {
            this.alignment = Layout.Alignment.ALIGN_OPPOSITE;
        }
        StaticLayout.Builder builder = StaticLayout.Builder.obtain(charSequence, 0, this.end, this.paint, availableWidth);
        builder.setAlignment(this.alignment);
        builder.setIncludePad(this.includePad);
        builder.setTextDirection(this.isRtl ? TextDirectionHeuristics.RTL : TextDirectionHeuristics.LTR);
        TextUtils.TruncateAt truncateAt = this.ellipsize;
        if (truncateAt != null) {
            builder.setEllipsize(truncateAt);
        }
        builder.setMaxLines(this.maxLines);
        float spacingAdd = this.lineSpacingAdd;
        // Default spacing of 0 added and multiplier 1 leaves the builder's own setting untouched.
        if (spacingAdd != 0.0f || this.lineSpacingMultiplier != 1.0f) {
            builder.setLineSpacing(spacingAdd, this.lineSpacingMultiplier);
        }
        if (this.maxLines > 1) {
            builder.setHyphenationFrequency(this.hyphenationFrequency);
        }
        LayoutConfigurer callback = this.configurer;
        // A configurer must be a BreakStrategyConfigurer wrapping a TextInputLayout; the break
        // strategy is copied from the layout's edit text.
        if (callback != null) {
            TextInputLayout inputLayout = (TextInputLayout) ((BreakStrategyConfigurer) callback).layout;
            builder.setBreakStrategy(inputLayout.getEditText().getBreakStrategy());
        }
        return builder.build();
    }
}
