/*
 * Lays out a list of paragraphs one below another under a shared line limit and constraints, then
 * flattens their per-paragraph rectangle lists into one list. The constructor walks
 * layoutInput.state, giving each paragraph the lines still unused and, when Constraints2.c holds,
 * the height still unused. It records a LineInfo with each paragraph's index range, line range and
 * heights, and stops early on overflow. paint draws the laid-out lines, and checkLineIndex
 * validates indices against the total line count.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class MultiLineLayout {
    public final MultiSourceLoader layoutInput;
    public final int maxLines;
    public final float maxWidth;
    public final ArrayList lines;
    public final int lineCount;
    public final boolean hasOverflow;
    public final ArrayList flattenedPlaceables;
    public final float height;

    public MultiLineLayout(MultiSourceLoader layoutInput, long constraints, int maxLines, int overflow) {
        this.layoutInput = layoutInput;
        this.maxLines = maxLines;
        // A nonzero result from either check is reported through checkArgument, whose message
        // names the zero values the layout below expects.
        if (Constraints2.j(constraints) != 0 || Constraints2.i(constraints) != 0) {
            Preconditions.checkArgument("Setting Constraints.minWidth and Constraints.minHeight is not supported, these should be the default zero values instead.");
        }

        ArrayList lineInfos = new ArrayList<>();
        ArrayList intrinsicInfos = (ArrayList) layoutInput.state;
        int infoCount = intrinsicInfos.size();
        int index = 0;
        int lineOffset = 0;
        float currentHeight = 0.0F;
        boolean overflowed;

        // With no paragraphs the loop exits at once, leaving height 0, lineCount 0 and no
        // overflow.
        while (true) {
            if (index >= infoCount) {
                overflowed = false;
                break;
            }
            ParagraphIntrinsicInfo intrinsicInfo = (ParagraphIntrinsicInfo) intrinsicInfos.get(index);
            Paragraph intrinsics = intrinsicInfo.intrinsics;
            int widthLimit = Constraints2.h(constraints);
            int heightLimit;
            if (Constraints2.c(constraints)) {
                // The height limit shrinks by the height already used, rounded up and clamped at
                // zero; a limit of 100 with 40.2 used leaves 59.
                heightLimit = Constraints2.g(constraints) - (int) (float) Math.ceil(currentHeight);
                if (heightLimit < 0) {
                    heightLimit = 0;
                }
            } else {
                heightLimit = Constraints2.g(constraints);
            }

            long paragraphConstraints = ConstraintUtil.b(widthLimit, heightLimit, 5);
            // Each paragraph gets only the lines still unused: with maxLines 5 and 3 lines taken,
            // the next paragraph gets 2.
            LineLayout lineLayout = new LineLayout(intrinsics, this.maxLines - lineOffset, overflow, paragraphConstraints);
            float nextHeight = lineLayout.b() + currentHeight;
            int nextLineOffset = lineOffset + lineLayout.d.f;
            lineInfos.add(new LineInfo(lineLayout, intrinsicInfo.startIndex, intrinsicInfo.endIndex, lineOffset, nextLineOffset, currentHeight, nextHeight));
            // Stop when the text overflows or the line budget runs out before the last paragraph.
            if (lineLayout.d.d || nextLineOffset == this.maxLines && index != FontWeightRegistry.p((ArrayList) this.layoutInput.state)) {
                // The stopping paragraph's LineInfo is already added, so its lines and height
                // still count in the totals.
                overflowed = true;
                lineOffset = nextLineOffset;
                currentHeight = nextHeight;
                break;
            }
            index++;
            lineOffset = nextLineOffset;
            currentHeight = nextHeight;
        }

        this.height = currentHeight;
        this.lineCount = lineOffset;
        this.hasOverflow = overflowed;
        this.lines = lineInfos;
        this.maxWidth = Constraints2.h(constraints);
        ArrayList placeables = new ArrayList<>(this.lines.size());
        int lineSize = this.lines.size();

        for (int lineIndex = 0; lineIndex < lineSize; lineIndex++) {
            LineInfo lineInfo = (LineInfo) this.lines.get(lineIndex);
            List rects = lineInfo.a.f;
            ArrayList translated = new ArrayList<>(rects.size());
            int rectCount = rects.size();
            for (int rectIndex = 0; rectIndex < rectCount; rectIndex++) {
                FloatRect rect = (FloatRect) rects.get(rectIndex);
                FloatRect moved;
                if (rect != null) {
                    float top = lineInfo.f;
                    // x goes in the high 32 bits and top in the low 32; the mask keeps a negative
                    // top's sign bits out of the high half.
                    long offsetX = Float.floatToRawIntBits(0.0F);
                    // Packs (0, top) into a single long offset.
                    moved = rect.translatePacked(Float.floatToRawIntBits(top) & 0xffffffffL | offsetX << 32);
                } else {
                    // Null rectangles stay null, so each entry keeps its position in the list.
                    moved = null;
                }
                translated.add(moved);
            }
            CollectionExtensions.K(placeables, translated);
        }

        // When the lines yield fewer entries than layoutInput.helper holds, that many nulls are
        // built and passed with placeables to d0; 5 expected and 3 produced gives 2 nulls.
        if (placeables.size() < ((List) this.layoutInput.helper).size()) {
            int missing = ((List) this.layoutInput.helper).size() - placeables.size();
            ArrayList padding = new ArrayList<>(missing);

            for (int padIndex = 0; padIndex < missing; padIndex++) {
                padding.add(null);
            }

            placeables = CollectionUtils.d0(placeables, padding);
        }

        this.flattenedPlaceables = placeables;
    }

    public static void paint(MultiLineLayout layout, DrawCanvas canvas, FillBrush brush, float alpha, TextShadow shadow, TextDecor decoration, DrawStyleSpec drawStyle) {
        canvas.k();
        ArrayList lines = layout.lines;
        // With at most one line, or with a SolidFill brush, drawing goes straight to
        // FontWeightRegistry.k with every paint argument.
        if (lines.size() <= 1) {
            FontWeightRegistry.k(layout, canvas, brush, alpha, shadow, decoration, drawStyle);
        } else {
            if (!(brush instanceof SolidFill)) {
                if (brush instanceof ShaderFill) {
                    int size = lines.size();
                    float widest = 0.0F;
                    float totalHeight = 0.0F;
                    for (int index = 0; index < size; index++) {
                        LineInfo lineInfo = (LineInfo) lines.get(index);
                        totalHeight += lineInfo.a.b();
                        widest = Math.max(widest, lineInfo.a.c());
                    }
                    Float.floatToRawIntBits(widest);
                    Float.floatToRawIntBits(totalHeight);
                    throw null;
                }
                BranchErrors.q();
                return;
            }
            FontWeightRegistry.k(layout, canvas, brush, alpha, shadow, decoration, drawStyle);
        }
        canvas.h();
    }

    public final void checkLineIndex(int lineIndex) {
        int lineCount = this.lineCount;
        // Valid indices run from 0 up to lineCount, exclusive: with 3 lines, 0 to 2 pass and 3 is
        // reported.
        if ((lineIndex >= 0 && lineIndex < lineCount ? 1 : 0) == 0) {
            Preconditions.checkArgument("lineIndex(" + lineIndex + ") is out of bounds [0, " + lineCount + ')');
        }
    }
}
