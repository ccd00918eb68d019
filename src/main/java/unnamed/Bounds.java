/*
 * Holds a minimum, a maximum and a fraction, with a shared all-zero EMPTY value and a check of
 * whether they are valid together.
 */
package unnamed;

public final class Bounds implements Validatable {
    public static final Bounds EMPTY = new Bounds(0, 0.0f, 0);
    public final float fraction;
    public final int min;
    public final int max;

    public Bounds(int min, float fraction, int max) {
        this.fraction = fraction;
        this.min = min;
        this.max = max;
    }

    @Override
    public final boolean isValid() {
        float fraction = this.fraction;
        // The fraction must lie in the closed range 0 to 1. For example, 0.0 and 1.0 pass, while
        // 1.01 or -0.1 make the bounds invalid at once.
        if (fraction < 0.0f || fraction > 1.0f) {
            return false;
        }
        int min = this.min;
        return min >= 0 && min >= max;
    }
}
