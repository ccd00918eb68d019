package unnamed;

import kotlin.coroutines.Continuation;

public final class aa4 implements n72 {
    /**
     * Single shared instance. j ignores both arguments and always returns UnitValue.UNIT.
     */
    public static final aa4 q = new aa4();

    @Override
    public final Object j(Object value, Continuation continuation) {
        return UnitValue.UNIT;
    }
}
