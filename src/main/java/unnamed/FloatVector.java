/*
 * A one-component animation vector: index 0 maps to value, and any other index reads as 0 and
 * ignores writes.
 */
package unnamed;

/** An AnimationVector of one float component, value. */
public final class FloatVector extends AnimationVector {
    public float value;

    public FloatVector(float value) {
        this.value = value;
    }

    @Override
    public final float get(int index) {
        // Index 1 or beyond returns 0 rather than throwing.
        return index == 0 ? this.value : 0.0f;
    }

    @Override
    public final int getSize() {
        return 1;
    }

    @Override
    public final AnimationVector newZeroVector() {
        // Returns a fresh vector of the same size, one component, set to zero.
        return new FloatVector(0.0f);
    }

    @Override
    public final void reset() {
        this.value = 0.0f;
    }

    @Override
    public final void set(int index, float value) {
        if (index == 0) {
            this.value = value;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        // Compares with ==, so a NaN value is never equal, even to itself.
        return obj instanceof FloatVector && ((FloatVector) obj).value == this.value;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return "AnimationVector1D: value = " + this.value;
    }
}
