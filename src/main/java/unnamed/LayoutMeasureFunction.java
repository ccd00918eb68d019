/*
 * A function that takes a MeasureScope, reads the current layout direction and the modifier's
 * style, and passes them to ComposeDefaults.applyStyle with the stored state, density, width and
 * height. It returns UNIT, so its effect lies entirely in the applyStyle call.
 */
package unnamed;

public final class LayoutMeasureFunction implements Transformer4 {
    public final LayoutState state;
    public final KeyedSource density;
    public final LayoutDirectionSource layoutDirectionSource;
    public final int width;
    public final int height;
    public final ModifierHolder modifier;

    public LayoutMeasureFunction(LayoutState layoutState, KeyedSource density, LayoutDirectionSource layoutDirectionSource,
                                 int width, int height, ModifierHolder modifierHolder) {
        this.state = layoutState;
        this.density = density;
        this.layoutDirectionSource = layoutDirectionSource;
        this.width = width;
        this.height = height;
        this.modifier = modifierHolder;
    }

    @Override
    public Object transform(Object input) {
        MeasureScope scope = (MeasureScope) input;
        // The direction is read on each call, not at construction, so every invocation sees the
        // current value.
        MeasureParams params = layoutDirectionSource.getLayoutDirection();
        ComposeStyle style = modifier.style;

        ComposeDefaults.applyStyle(scope, this.state, this.density, params, this.width, this.height, style);
        return UnitValue.UNIT;
    }
}
