/*
 * Immutable pair of an int count and a float scale.
 */
package unnamed;

public final class FloatIntPair {
    public final int count;
    public final float scale;

    public FloatIntPair(int i, float f) {
        this.scale = f;
        this.count = i;
    }
}
