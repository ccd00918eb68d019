/*
 * Creates and refreshes an OffsetModifier node that carries this factory's IntrinsicMeasure: e
 * builds a fresh node, and f reuses an existing one and calls update only when the measure
 * differs. Equality and hash use the measure alone, so two factories with equal measures count as
 * the same.
 */
package unnamed;

final class ElementFactory extends zz3 {
    public final IntrinsicMeasure measure;

    public ElementFactory(IntrinsicMeasure intrinsicMeasure) {
        this.measure = intrinsicMeasure;
    }

    @Override
    public final vz3 e() {
        OffsetModifier offsetModifier = new OffsetModifier();
        offsetModifier.chainedModifier = this.measure;
        return offsetModifier;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof ElementFactory ? Objects2.equal(((ElementFactory) obj).measure, this.measure) : false;
    }

    @Override
    public final int hashCode() {
        return this.measure.hashCode();
    }

    @Override
    public final void f(vz3 node) {
        OffsetModifier offsetModifier = (OffsetModifier) node;
        IntrinsicMeasure intrinsicMeasure = offsetModifier.chainedModifier;
        IntrinsicMeasure intrinsicMeasure2 = this.measure;
        // Returning early on equal measures skips an update call when nothing changed.
        if (Objects2.equal(intrinsicMeasure2, intrinsicMeasure)) {
            return;
        }
        offsetModifier.chainedModifier = intrinsicMeasure2;
        offsetModifier.update();
    }
}
