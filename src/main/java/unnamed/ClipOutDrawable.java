/*
 * Drawable that draws its shape with a rectangular region cut out. setClipRect stores the
 * rectangle in the state and invalidates only when the rectangle changes. f clips that rectangle
 * out of the canvas around the normal draw, or draws unclipped when the rectangle is empty. mutate
 * swaps in a new state built from the current one.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public final class ClipOutDrawable extends lv3 {
    public r81 state;

    @Override
    public final void f(final Canvas canvas) {
        if (this.state.q.isEmpty()) {
            super.f(canvas);
            return;
        }
        // The save/restore pair keeps the clip-out from affecting later drawing on the same
        // canvas.
        canvas.save();
        canvas.clipOutRect(this.state.q);
        super.f(canvas);
        canvas.restore();
    }

    @Override
    public final Drawable mutate() {
        this.state = new r81(this.state);
        return this;
    }

    public final void setClipRect(final float n, final float n2, final float n3, final float n4) {
        final RectF bounds = this.state.q;
        // Leaves the drawable alone when the bounds are unchanged, so no redraw is requested.
        if (n == bounds.left && n2 == bounds.top && n3 == bounds.right && n4 == bounds.bottom) {
            return;
        }
        bounds.set(n, n2, n3, n4);
        this.invalidateSelf();
    }

    public ClipOutDrawable(final jv3 shapeState) {
        super(shapeState);
    }
}
