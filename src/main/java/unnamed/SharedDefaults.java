/*
 * Holds shared animation specs: a linear one, a min-based one and a default SwitchableFactory
 * built from Holder2(21) when the class loads; loading also calls LazyValues.create on Holder2(7).
 */
package unnamed;

public abstract class SharedDefaults {

    public static final LinearSpec linearScale = new LinearSpec(LinearFunction.LINEAR);

    public static final ResultWrapper springScale = new ResultWrapper(MinIntFunction2.MIN);

    public static final SwitchableFactory defaultSpec;

    static {
        LazyValues.create(new Holder2(7));
        defaultSpec = new SwitchableFactory(1, new Holder2(21));
    }
}
