/*
 * A function reference for the two-argument int min, shared through the MIN instance.
 */
package unnamed;

public final class MinIntFunction2 extends FunctionRef implements ObjectPairFunction {

    public static final MinIntFunction2 MIN = new MinIntFunction2(2, SerialUtils.class, "min", "min(II)I", 1);

    public MinIntFunction2(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object combine(Object o1, Object o2) {
        // Both arguments are narrowed with intValue before they are compared, so 2.9 and 3 give 2.
        return Math.min(((Number) o1).intValue(), ((Number) o2).intValue());
    }
}
