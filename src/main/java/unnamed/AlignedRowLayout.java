/*
 * Places up to six measured items into an ItemPlacer when transform runs, and returns
 * UnitValue.UNIT as its only result. The constructor stores every item together with the size,
 * padding source and offsets, and transform reads them in a fixed order. Leading and trailing
 * items go at the origin. The centered item is placed between the paddings, and the footer sits on
 * the bottom edge. A badge is placed only when baseline information is present.
 */
package unnamed;

public final class AlignedRowLayout implements Transformer4 {
    public final MeasuredItem leading;
    public final MeasuredItem trailing;
    public final MeasuredItem centered;
    public final int width;
    public final IntrinsicMeasure alignment;
    public final MeasureContext scope;
    public final int height;
    public final int spacing;
    public final MeasuredItem footer;
    public final BaselineInfo baseline;
    public final MeasuredItem badge;
    public final Integer badgeOffset;

    public AlignedRowLayout(
            MeasuredItem leading,
            MeasuredItem trailing,
            MeasuredItem centered,
            int width,
            IntrinsicMeasure alignment,
            MeasureContext scope,
            int height,
            int spacing,
            MeasuredItem footer,
            BaselineInfo baseline,
            MeasuredItem badge,
            Integer badgeOffset
    ) {
        this.leading = leading;
        this.trailing = trailing;
        this.centered = centered;
        this.width = width;
        this.alignment = alignment;
        this.scope = scope;
        this.height = height;
        this.spacing = spacing;
        this.footer = footer;
        this.baseline = baseline;
        this.badge = badge;
        this.badgeOffset = badgeOffset;
    }

    @Override
    public final Object transform(Object obj) {
        // The argument must be an ItemPlacer, or the cast throws ClassCastException.
        ItemPlacer placer = (ItemPlacer) obj;
        ItemPlacer.placeAt(placer, this.leading, 0, 0);
        ItemPlacer.placeAt(placer, this.trailing, 0, 0);

        int startPadding = this.alignment.startPadding(this.scope, this.scope.getLayoutDirection());
        int endPadding = this.alignment.endPadding(this.scope, this.scope.getLayoutDirection());
        // Halves the free width after start padding is added and end padding taken away; e.g.
        // startPadding 16, width 200, centered width 100, endPadding 8 gives (16 + 100 - 8) / 2 =
        // 54.
        int centeredX = (startPadding + (this.width - this.centered.width) - endPadding) / 2;
        // Vertical position is height minus spacing; e.g. height 80, spacing 24 gives y 56.
        ItemPlacer.placeAt(placer, this.centered, centeredX, this.height - this.spacing);
        ItemPlacer.placeAt(placer, this.footer, 0, this.height - this.footer.height);

        // badgeOffset is unboxed only inside this branch, so it must be non-null whenever baseline
        // is non-null, or a NullPointerException follows.
        if (this.baseline != null) {
            ItemPlacer.placeAt(placer, this.badge, this.baseline.paymentsCount, this.height - this.badgeOffset.intValue());
        }
        return UnitValue.UNIT;
    }
}
