package unnamed;

/** A change a composer applies later (kind 18: run the effect once the composition is applied). */
public final class ScopedAction {
    public final int kind;
    public final EffectCallback effect;

    public ScopedAction(int kind, EffectCallback effect) {
        this.kind = kind;
        this.effect = effect;
    }

    public void apply() {
        effect.run();
    }
}
