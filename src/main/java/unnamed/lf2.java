package unnamed;

/**
 * A function of two untyped arguments as the bundled Compose code names it (invoked through g).
 * It is the same thing as ObjectPairFunction, so an lf2 can be passed where one is expected.
 */
public interface lf2 extends ObjectPairFunction {
    Object g(Object first, Object second);

    @Override
    default Object combine(Object first, Object second) {
        return g(first, second);
    }
}
