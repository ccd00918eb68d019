package unnamed;

import kotlin.coroutines.Continuation;

public final class NopCollector implements FlowValueCollector {
    /**
     * Single shared instance. j ignores both arguments and always returns UnitValue.UNIT.
     */
    public static final NopCollector q = new NopCollector();

    @Override
    public final Object j(Object value, Continuation continuation) {
        return UnitValue.UNIT;
    }
}
