/*
 * Keeps incoming insets in baseInsets and the subclass's computeInsets result in consumedInsets,
 * and pushes changes to other nodes found under the shared ConsumedInsetsProvider key. g0 visits
 * ancestors under that key and then recomputes. h0 falls back to the base insets and notifies
 * descendants, and i0 empties the base.
 */
package unnamed;

public abstract class ConsumedInsetsNode extends vz3 implements InsetsProvider {

    public IntrinsicMeasure baseInsets = RoomCoroutineHelper.EMPTY_INSETS;
    public IntrinsicMeasure consumedInsets = RoomCoroutineHelper.EMPTY_INSETS;

    public abstract IntrinsicMeasure computeInsets(IntrinsicMeasure insets);

    @Override
    public final Object getTag() {
        return "androidx.compose.foundation.layout.ConsumedInsetsProvider";
    }

    @Override
    public final void g0() {
        StateBaseParent.traverseAncestors(this, "androidx.compose.foundation.layout.ConsumedInsetsProvider", new InsetsCallback(this, 1));
        updateInsets();
    }

    @Override
    public final void h0() {
        this.consumedInsets = this.baseInsets;
        StateBaseParent.traverseDescendants(this, "androidx.compose.foundation.layout.ConsumedInsetsProvider", new InsetsCallback(this, 0));
    }

    @Override
    public final void i0() {
        this.baseInsets = RoomCoroutineHelper.EMPTY_INSETS;
    }

    public void updateInsets() {
        // Descendants are visited only after consumedInsets is updated, so they see the new value.
        this.consumedInsets = computeInsets(this.baseInsets);
        StateBaseParent.traverseDescendants(this, "androidx.compose.foundation.layout.ConsumedInsetsProvider", new InsetsCallback(this, 0));
    }
}
