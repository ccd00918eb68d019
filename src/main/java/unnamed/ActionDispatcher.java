/*
 * A zero-argument lambda that runs one of two actions on its host, chosen by caseIndex, and always
 * returns the unit value. Case 0 draws the host's canvas into its draw layer; any other index
 * invalidates the wrapped object's layer, if there is one.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

public final class ActionDispatcher extends Lambda<Object> implements StaticProvidable {
    public final int caseIndex;
    public final LayoutCoordinates2 host;

    public ActionDispatcher(final LayoutCoordinates2 host, final int caseIndex) {
        super(0);
        this.caseIndex = caseIndex;
        this.host = host;
    }

    @Override
    public final Object invoke() {
        final int id = this.caseIndex;
        final UnitValue result = UnitValue.UNIT;
        final var delegate = this.host;
        switch (id) {
            case 0:
                final var canvas = delegate.drawCanvas;
                // Dereferences the canvas so that a null canvas fails here, before draw is
                // reached.
                canvas.getClass();
                delegate.draw(canvas, delegate.drawLayer);
                return result;
            default:
                final var delegateWrapper = delegate.wrapped;
                if (delegateWrapper != null) delegateWrapper.invalidateLayer();
                return result;
        }
    }
}
