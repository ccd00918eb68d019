/*
 * Forces a child to a fraction of the available size. On each axis that is bounded and not
 * excluded by orientation, the fraction of the maximum is clamped into the incoming range and used
 * as both the minimum and the maximum. Other axes keep their incoming bounds. The child is
 * measured under the new constraints, and the layout takes the child's measured size.
 */
package unnamed;

public final class FractionalSizeModifier extends BaseItem implements ChildMeasurer {

    public FillDirection orientation;

    public float ratio;

    /**Метод Устанавливает заданные границы для заданных размеров и задает для них значение для дальнейшего преобразования*/
    @Override
    public LayoutResult layoutChild(MeasureContext $this$layoutChild, KeyedSource measurable,
                                     long constraints) {
        
        int newMaxWidth = 0;
        int newMinWidth;
        // Vertical orientation leaves width alone. For example, with max width 400, min width 0
        // and ratio 0.5, round(200) gives 200, so the child gets exactly 200. Ratio 1.5 gives 600,
        // which is clamped to 400.
        if (ConstraintBounds.hasBoundedWidth(constraints) && orientation != FillDirection.Vertical) {
            newMinWidth = Math.round(ConstraintBounds.maxWidth(constraints) * ratio);
            int minWidth = ConstraintBounds.minWidth(constraints);
            int maxWidth = ConstraintBounds.maxWidth(constraints);
            if (newMinWidth < minWidth) {
                newMinWidth = minWidth;
            }
            if (newMinWidth > maxWidth) {
                newMinWidth = maxWidth;
            }
            newMaxWidth = newMinWidth;
        } else {
            newMinWidth = ConstraintBounds.minWidth(constraints);
            newMaxWidth = ConstraintBounds.maxWidth(constraints);
        }

        int newMinHeight;
        int newMaxHeight = 0;
        // Horizontal orientation leaves height alone, and an unbounded height passes through
        // unchanged.
        if (ConstraintBounds.hasBoundedHeight(constraints) && orientation != FillDirection.Horizontal) {
            newMinHeight = Math.round(ConstraintBounds.maxHeight(constraints) * ratio);
            int minHeight = ConstraintBounds.minHeight(constraints);
            int maxHeight = ConstraintBounds.maxHeight(constraints);
            if (newMinHeight < minHeight) {
                newMinHeight = minHeight;
            }
            if (newMinHeight > maxHeight) {
                newMinHeight = maxHeight;
            }
            newMaxHeight = newMinHeight;
        } else {
            newMinHeight = ConstraintBounds.minHeight(constraints);
            newMaxHeight = ConstraintBounds.maxHeight(constraints);
        }

        Placeable placeable =  measurable.getById(ConstraintUtil.create(newMinWidth, newMaxWidth,
                newMinHeight, newMaxHeight));
        int w = placeable.width;
        int h = placeable.height;
        

        // The reported size is the child's own, so it may differ from the constraints if the child
        // does not honour them.
        return $this$layoutChild.layout(w, h, EmptyAlignmentLines.INSTANCE,new PlacementBlock(placeable,0));
    }

}
