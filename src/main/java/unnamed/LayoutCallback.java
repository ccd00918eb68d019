/*
 * Transformer that performs one placement step chosen by kind and returns UnitValue.UNIT on every
 * path. Kinds 0 and 2 place a MeasuredItem using the stored width and height as coordinates, and
 * kind 1 centers it within that size. Any other kind adds the selection outline of a text range to
 * a PathHolder's path. The constructor that takes a MeasuredItem directly fixes the kind at 1.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;

public class LayoutCallback implements Transformer4 {

    /**
     * In the default kind, width and height hold the start and end text offsets rather than sizes.
     */
    public final int width;
    public final Object target;
    public final int kind;
    public final int height;

    public LayoutCallback(Object target, int width, int height, int kind) {
        this.kind = kind;
        this.target = target;
        this.width = width;
        this.height = height;
    }

    public LayoutCallback(int width, MeasuredItem target, int height) {
        this.kind = 1;
        this.width = width;
        this.target = target;
        this.height = height;
    }

    @Override
    public Object transform(Object o) {
        UnitValue unit = UnitValue.UNIT;
        int w = this.width;
        int h = this.height;
        switch (this.kind) {
            case 0: {
                MeasuredItem source = (MeasuredItem) this.target;
                LayoutPlacer vec = (LayoutPlacer) o;
                LayoutPlacer.place(vec, source, w, h);
                break;
            }
            case 1: {
                MeasuredItem target = (MeasuredItem) this.target;
                LayoutPlacer vec = (LayoutPlacer) o;
                // The centering offset is half the leftover space on each axis: w=100 and a
                // 40-wide item give x=(100-40)/2=30.
                LayoutPlacer.place(vec, target, SerialUtils.roundToInt((w - target.width) / 2.0f), SerialUtils.roundToInt((h - target.height) / 2.0f));
                break;
            }
            case 2: {
                MeasuredItem source = (MeasuredItem) this.target;
                LayoutPlacer vec = (LayoutPlacer) o;
                LayoutPlacer.place(vec, source, w, h);
                break;
            }
            default: {
                PathHolder builder = (PathHolder) this.target;
                LineInfo lineInfo = (LineInfo) o;
                LineLayout layout = lineInfo.layout;

                // Both offsets go through mapOffset before the range check against the full length
                // of the layout text.
                int clippedStart = lineInfo.mapOffset(w);
                int clippedEnd = lineInfo.mapOffset(h);
                CharSequence text = layout.text;

                if (clippedStart < 0 || clippedStart > clippedEnd || clippedEnd > text.length()) {
                    Preconditions.checkArgument("start(" + clippedStart + ") or end(" + clippedEnd + ") is out of range [0.." + text.length() + "], or start > end!");
                }
                Path path = new Path();
                float lineLeft = 0.0f;
                TextLineMetrics metrics = layout.metrics;
                metrics.layout.getSelectionPath(clippedStart, clippedEnd, path);

                int lineTop = metrics.verticalOffset;
                // The path is shifted by the metrics' vertical offset; the shift is skipped when
                // that offset is zero or when the range produced no outline.
                if (lineTop != 0 && !path.isEmpty()) {
                    path.offset(0.0f, lineTop);
                }
                float lineBottom = lineInfo.yOffset;
                // x=0 and yOffset are packed into one long and then unpacked again, so the
                // resulting translation is just (0, yOffset).
                long offset = (long)Float.floatToRawIntBits(lineLeft) << 32 | Float.floatToRawIntBits(lineBottom) & 0xFFFFFFFFL;
                Matrix matrix = new Matrix();

                float translateX = Float.intBitsToFloat((int)(offset >> 32));
                float translateY = Float.intBitsToFloat((int)(offset & 0xFFFFFFFFL));
                matrix.setTranslate(translateX, translateY);

                path.transform(matrix);
                // Both intBitsToFloat(0) calls give 0.0f, so the shifted path is appended at its
                // own coordinates.
                builder.path.addPath(path, Float.intBitsToFloat(0), Float.intBitsToFloat(0));
            }
        }
        return unit;
    }
}
