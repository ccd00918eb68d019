/*
 * Layout step that takes a measure receiver, a keyed child source and constraints. It fetches the
 * placeable for the constraints' packed value and reports a layout of exactly the placeable's
 * width and height with an empty map. Placement goes through a PlacementTask that also holds this
 * operator's scope.
 */
package unnamed;

public final class SelectOperator extends CompositionLocalBase implements Combiner3 {

    public final ScopeHandle scope;

    public SelectOperator(ScopeHandle scope) {
        super(3);
        this.scope = scope;
    }

    @Override
    public final Object combine(Object scope, Object childRequest, Object cx) {
        MeasureReceiver measure = (MeasureReceiver) scope;

        // The constraints' raw value is the lookup id, so different constraints can yield
        // different placeables.
        PlacedItem placeable =
                ((KeyedSource) childRequest).getById(((Constraints2) cx).value);

        int width = placeable.width;
        int height = placeable.height;

        PlacementTask placementFn = new PlacementTask(3, placeable, this.scope);

        return measure.layout(width, height, EmptyCollections.EMPTY_MAP, placementFn);
    }
}
