package unnamed;

/**
 * A fixed number of float components that an animation moves at once (AnimationVector3D holds
 * three). Components are read and written by index.
 */
public abstract class AnimationVector {
    public abstract float get(int index);

    public abstract int getSize();

    public abstract AnimationVector newZeroVector();

    public abstract void reset();

    public abstract void set(int index, float value);
}
