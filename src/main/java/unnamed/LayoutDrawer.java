/*
 * Draw callback that, for each measured node, applies its style to the draw scope using the entry
 * at the same index in mountedProperties, the parent's current layout direction, both row size
 * values and the painter's alpha.
 */
package unnamed;

import java.util.List;

public final class LayoutDrawer implements Transformer4 {
    public final MeasuredNode[] modifiers;
    public final List mountedProperties;
    public final LayoutDirectionSource parentView;
    public final ValueHolder5 rowWidth;
    public final ValueHolder5 rowHeight;
    public final Painter alpha;

    public LayoutDrawer(MeasuredNode[] measuredNodeArr, List list, LayoutDirectionSource layoutDirectionSource, ValueHolder5 valueHolder5, ValueHolder5 valueHolder52, Painter painter) {
        modifiers = measuredNodeArr;
        mountedProperties = list;
        parentView = layoutDirectionSource;
        rowWidth = valueHolder5;
        rowHeight = valueHolder52;
        alpha = painter;
    }

    @Override
    public final Object transform(Object obj) {
        DrawScope drawScope = (DrawScope) obj;
        MeasuredNode[] measuredNodeArr = modifiers;
        // i indexes mountedProperties in step with modifiers, so the list needs at least as many
        // entries or get throws IndexOutOfBoundsException.
        int i = 0;

        for (MeasuredNode item : measuredNodeArr) {
            ComposeDefaults.applyStyle(drawScope, item, (KeyedSource) mountedProperties.get(i), parentView.getLayoutDirection(), rowWidth.value, rowHeight.value, alpha.alpha);
            i++;
        }

        return UnitValue.UNIT;
    }
}
