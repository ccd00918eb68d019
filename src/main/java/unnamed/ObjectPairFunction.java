package unnamed;

/**
 * A function of two untyped arguments. ComposeLambdaImpl receives a composer and a flags number
 * through it.
 */
public interface ObjectPairFunction extends mf2 {
    Object combine(Object first, Object second);
}
