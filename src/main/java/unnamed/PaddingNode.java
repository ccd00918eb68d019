/*
 * Measures one child inside padding. The constraints are shrunk by the summed start+end and
 * top+bottom pixel padding, and the node's own size is the child's size plus that padding, clamped
 * back into the incoming constraints.
 */
package unnamed;

public final class PaddingNode extends BaseItem implements ChildMeasurer {
    public float start;
    public float top;
    public float end;
    public float bottom;
    public boolean rtlAware;

    @Override // unnamed.ChildMeasurer
    public final RequestState2 layoutChild(MeasureScope measureScope, KeyedSource keyedSource, long constraints) {
        int roundToPx = measureScope.roundToPx(this.start) + measureScope.roundToPx(this.end);
        int roundToPx2 = measureScope.roundToPx(this.top) + measureScope.roundToPx(this.bottom);
        // Constraints are offset by the negated padding totals, so the child is measured in the
        // space that remains after padding.
        Placeable byId = keyedSource.getById(ConstraintUtil.offset(-roundToPx, -roundToPx2, constraints));
        IndexedLambda placeAction = new IndexedLambda(18, this, byId);
        return measureScope.layout(ConstraintUtil.constrainWidth(byId.width + roundToPx, constraints), ConstraintUtil.constrainHeight(byId.height + roundToPx2, constraints), AlignmentLines.EMPTY, placeAction);
    }
}
