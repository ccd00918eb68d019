/*
 * Draws a group of ShadowOperation children. Each child is drawn with the group's own Matrix,
 * together with the painter, shadow level and canvas from the caller.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;

import java.util.ArrayList;

public final class MatrixDrawableGroup extends ShadowOperation {
    public final ArrayList children;
    public final Matrix matrix;

    public MatrixDrawableGroup(ArrayList children, Matrix matrix) {
        this.children = children;
        this.matrix = matrix;
    }

    @Override  // unnamed.ShadowOperation
    public final void draw(Matrix matrix, ShadowPainter shadowPainter, int shadowLevel, Canvas canvas) {
        Object childMatrixDrawable;
        ArrayList it = this.children;
        // The size is read once, so the loop draws exactly the children present when drawing
        // starts, in list order, with each child drawn over the ones before it.
        int size = it.size();

        // children are drawn with this group's matrix, not the one passed in
        for(int i = 0; i < size; ++i) {
            childMatrixDrawable = it.get(i);
            ((ShadowOperation)childMatrixDrawable).draw(this.matrix, shadowPainter, shadowLevel, canvas);
        }

    }
}
