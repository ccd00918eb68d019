/*
 * Vector node that builds its path lazily on draw and paints it onto the parent through
 * contentLayer. While pending is set, BlobParser parses items into initialState; when only dirty
 * is set, currentState is reset to initialState instead.
 */
package unnamed;

import java.util.List;

public final class ShapeDrawable2 extends VectorNode {
    public SkiaCanvas contentLayer;
    public boolean dirty;
    public List items;
    public boolean pending;
    public final DrawPath initialState;
    public DrawPath currentState;

    public ShapeDrawable2() {
        int fillType = PathDefaults.DEFAULT_FILL_TYPE;
        this.items = EmptyItems.INSTANCE;
        this.pending = true;
        this.initialState = DrawPaths.create();
        this.currentState = this.initialState;
        DateTimeFormatUtils.createStrategy(LazyMode.NONE, PathMeasureProvider.INSTANCE);
    }

    @Override
    public final void draw(CanvasScope parent) {
        if (pending) {
            DrawPath state = this.initialState;
            List boxes = this.items;
            BlobParser.parseInto(boxes, state);
            this.currentState = state;
        } else if (dirty) {
            this.currentState = this.initialState;
        }
        // Both flags are cleared on every draw, so items are parsed again only after pending is
        // set back to true.
        this.pending = false;
        this.dirty = false;

        SkiaCanvas layer = this.contentLayer;
        // With no contentLayer nothing is painted, yet the flags above have already been cleared.
        if (layer != null) {
            // The 0x38 flag bits pick the default style and blend mode arguments.
            parent.drawPath(this.currentState, layer, 1.0f, (0x38 & 8) != 0 ? FillStyle.INSTANCE : null, (0x38 & 0x20) != 0 ? 3 : 0);
        }
    }

    @Override
    public final String toString() {
        return ((DrawPath) this.initialState).toString();
    }
}
