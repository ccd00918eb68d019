/*
 * Uses Java's remainder, so the result takes the dividend's sign (-7 and 3 give -1); step is
 * always 1.
 */
package unnamed;

public final class ModuloStrategy extends BaseChartPresenter {

    public ModuloStrategy(int i) {
        super(i);
    }

    public final int reduce(int value, int divisor) {
        return value % divisor;
    }

    public final int step(int value) {
        return 1;
    }
}
