/*
 * Function of two values, tied to one generation of an owner. combine takes an applier and a
 * composition and launches a TransactionBlock in the owner's scope, but only while the owner's
 * counter still equals the generation captured at construction. A stale watcher does nothing, and
 * combine always returns UNIT.
 */
package unnamed;

public final class GenerationWatcher extends CompositionLocalBase implements ObjectPairFunction {
    public final int $generation;
    public final GenerationOwner owner;

    public GenerationWatcher(GenerationOwner owner, int i) {
        super(2);
        this.owner = owner;
        this.$generation = i;
    }

    @Override
    public final Object combine(Object obj, Object obj2) {
        GenerationApplier applier = (GenerationApplier) obj;
        CompositionHandle composition = (CompositionHandle) obj2;
        GenerationOwner owner = this.owner;
        // Only act while the generation this watcher was created for is still current
        if (owner.counter.get() == this.$generation) {
            TransactionUtils.launch(owner.scope, null, null, new TransactionBlock(owner, this.$generation, applier, null, 2), 3);
        }
        return UnitValue.UNIT;
    }
}
