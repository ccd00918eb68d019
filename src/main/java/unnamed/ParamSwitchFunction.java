/*
 * A two-argument function whose mode picks the boolean flag passed to AttrUtils.evaluate. The
 * first argument is cast to UnitDensity and the second, a Number, is turned into a float.
 */
package unnamed;

public final class ParamSwitchFunction extends CompositionLocalBase implements ObjectPairFunction {
    public final ValueFunction[] functions;
    public final int mode;

    public ParamSwitchFunction(ValueFunction[] functionArr, int i) {
        super(2);
        this.mode = i;
        this.functions = functionArr;
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        // Mode 0 passes true; every other mode, e.g. 1, falls to default and passes false.
        switch (this.mode) {
            case 0:
                return AttrUtils.evaluate((UnitDensity) obj, true, this.functions, ((Number) obj2).floatValue());
            default:
                return AttrUtils.evaluate((UnitDensity) obj, false, this.functions, ((Number) obj2).floatValue());
        }
    }
}
