/*
 * A mutable three-component animation vector. get and set address x, y and z by index 0, 1 and 2,
 * reset zeroes the vector in place, and newZeroVector makes a fresh zero instance.
 */
package unnamed;

public final class AnimationVector3D extends AnimationVector {
    public float x;
    public float y;
    public float z;

    public AnimationVector3D(float f, float f2, float f3) {
        this.x = f;
        this.y = f2;
        this.z = f3;
    }

    @Override // unnamed.AnimationVector
    public final float get(int i) {
        // An index other than 0, 1 or 2 reads as 0.0f rather than throwing, so get(3) returns
        // 0.0f.
        if (i == 0) {
            return this.x;
        }
        if (i != 1) {
            if (i == 2) {
                return this.z;
            }
            return 0.0f;
        }
        return this.y;
    }

    @Override // unnamed.AnimationVector
    public final int getSize() {
        return 3;
    }

    @Override // unnamed.AnimationVector
    public final AnimationVector newZeroVector() {
        return new AnimationVector3D(0.0f, 0.0f, 0.0f);
    }

    @Override // unnamed.AnimationVector
    public final void reset() {
        this.x = 0.0f;
        this.y = 0.0f;
        this.z = 0.0f;
    }

    @Override // unnamed.AnimationVector
    public final void set(int i, float f) {
        // Out-of-range indices are ignored and leave all three components unchanged, the same way
        // get falls back to 0.0f.
        if (i == 0) {
            this.x = f;
        } else if (i != 1) {
            if (i != 2) {
                return;
            }
            this.z = f;
        } else {
            this.y = f;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof AnimationVector3D) {
            AnimationVector3D animationVector3D = (AnimationVector3D) obj;
            // Components are compared with ==, so equality is exact for each component.
            return animationVector3D.x == this.x && animationVector3D.y == this.y && animationVector3D.z == this.z;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash of x is scaled by 31 and then combined with y through
        // MiscUtils2.hashCombineFloat. The hash of z is added last.
        return Float.hashCode(this.z) + MiscUtils2.hashCombineFloat(Float.hashCode(this.x) * 31, this.y, 31);
    }

    @Override
    public final String toString() {
        return "AnimationVector3D: v1 = " + this.x + ", v2 = " + this.y + ", v3 = " + this.z;
    }
}
