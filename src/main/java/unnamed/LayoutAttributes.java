/*
 * Fills four layout fields from the PropertySet styleable attributes found in an XML attribute
 * set. Attributes that are absent leave their fields unchanged.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

public final class LayoutAttributes {
    public float weight;
    public int target;
    public float offset;
    public int kind;

    public final void readAttributes(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, com.bradevan.R.styleable.PropertySet);
        int N = a.getIndexCount();
        // Only attributes actually present are visited. The field's current value serves as the
        // default for each read.
        for (int i = 0; i < N; i++) {
            int attr = a.getIndex(i);
            if (attr == 1) {
                this.weight = a.getFloat(attr, this.weight);
            } else if (attr == 0) {
                this.kind = a.getInt(attr, this.kind);
                // The raw integer is used as an index into KIND_VALUES and replaced by the entry
                // there, so the attribute must lie within that array's bounds.
                this.kind = LayoutConstants.KIND_VALUES[this.kind];
            } else if (attr == 4) {
                this.target = a.getInt(attr, this.target);
            } else if (attr == 3) {
                this.offset = a.getFloat(attr, this.offset);
            }
        }
        // Recycling hands the TypedArray back to the framework, so nothing may read it after this
        // call.
        a.recycle();
    }
}
