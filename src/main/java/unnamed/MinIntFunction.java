/*
 * Binary function whose g returns the smaller int of two Number arguments, boxed; its constructor
 * arguments go unchanged to xf2.
 */
package unnamed;

public final class MinIntFunction extends xf2 implements BinaryFunction {
    public static final MinIntFunction MIN = new MinIntFunction(2, tv3.class, "min", "min(II)I", 1);

    public MinIntFunction(int seed, Class recordsType, String a, String b, int c) {
        super(seed, recordsType, a, b, c);
    }

    @Override // unnamed.BinaryFunction
    public final Object g(Object a, Object b) {
        // Non-Number arguments throw ClassCastException.
        return Integer.valueOf(Math.min(((Number) a).intValue(), ((Number) b).intValue()));
    }
}
