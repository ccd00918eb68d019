package unnamed;

/** A height, in the unit it was entered in. */
public class HeightValue {
    public final float value;

    public HeightValue(float value) {
        this.value = value;
    }
}
