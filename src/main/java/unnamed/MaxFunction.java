/*
 * Function reference to an int max of two arguments. combine unboxes both values as ints and boxes
 * the larger one, so combine(3, 7L) returns Integer 7.
 */
package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class MaxFunction extends FunctionReferenceImpl implements ObjectPairFunction {
    public static final MaxFunction INSTANCE = new MaxFunction(2, SerialUtils.class, "max", "max(II)I", 1);

    @Override
    public final Object combine(Object obj, Object obj2) {
        return Integer.valueOf(Math.max(((Number) obj).intValue(), ((Number) obj2).intValue()));
    }

    public MaxFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
