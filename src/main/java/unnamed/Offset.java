/*
 * An immutable pixel offset whose equality and hash depend only on its x and y values.
 */
package unnamed;

/** A 2D offset in pixels. */
public final class Offset {
    public final float x;
    public final float y;

    public Offset(float x, float y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public final boolean equals(Object other) {
        // Float.compare treats NaN as equal to NaN and keeps 0.0 apart from -0.0, which matches
        // Float.hashCode.
        return other instanceof Offset && Float.compare(((Offset) other).x, this.x) == 0 && Float.compare(((Offset) other).y, this.y) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.x) * 31 + Float.hashCode(this.y);
    }

    @Override
    public final String toString() {
        return "Offset(" + this.x + ", " + this.y + ")";
    }
}
