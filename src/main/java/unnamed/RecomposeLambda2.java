/*
 * Holds the arguments of one Checks.render call and replays it from g with the given composer,
 * passing changed with its lowest bit set through a83.D; g ignores its second argument.
 */
package unnamed;

public final class RecomposeLambda2 implements BinaryFunction {
    public final long key;
    public final sk6 owner;
    public final lv0 scope;
    public final int changed;

    public RecomposeLambda2(long key, sk6 owner, lv0 scope, int changed) {
        this.key = key;
        this.owner = owner;
        this.scope = scope;
        this.changed = changed;
    }

    @Override
    public final Object g(Object composerObj, Object changedObj) {
        kg2 composer = (kg2) composerObj;
        int changed1 = a83.D(this.changed | 1);
        Checks.render(this.key, this.owner, this.scope, composer, changed1);
        return sw6.a;
    }
}
