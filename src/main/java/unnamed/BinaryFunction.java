package unnamed;

/**
 * A function of two untyped arguments as the bundled Compose code names it (invoked through g).
 * It is the same thing as ObjectPairFunction, so an BinaryFunction can be passed where one is expected.
 */
public interface BinaryFunction extends ObjectPairFunction {
    Object g(Object first, Object second);

    @Override
    default Object combine(Object first, Object second) {
        return g(first, second);
    }
}
