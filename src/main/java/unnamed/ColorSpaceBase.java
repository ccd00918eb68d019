package unnamed;

/**
 * A colour space: its id (0 is sRGB; at most 63), its model (12884901888L is RGB, three
 * components) and name. Colours convert to and from it through CIE XYZ.
 */
public abstract class ColorSpaceBase {
    public final int id;
    public final long model;
    public final String name;

    public ColorSpaceBase(int id, long model, String name) {
        this.id = id;
        this.model = model;
        this.name = name;
    }

    public abstract float getMinValue(int component);

    public abstract float getMaxValue(int component);

    /** CIE x and y of the colour, as float bits packed high (x) and low (y) in one long. */
    public abstract long toXy(float v0, float v1, float v2);

    /** CIE Z of the colour. */
    public abstract float toZ(float v0, float v1, float v2);

    /** The colour of XYZ (x, y, z) in this space with the given alpha, packed for colorSpace. */
    public abstract long fromXyza(float x, float y, float z, float alpha, ColorSpaceBase colorSpace);
}
