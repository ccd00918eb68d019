package unnamed;

/** The BMI circle: the value shown and the scale data it sits on. */
public final class RangeBound {
    public static final RangeBound EMPTY = new RangeBound(0.0f, null);

    public final float value;
    public final Object data;

    public RangeBound(float value, Object data) {
        this.value = value;
        this.data = data;
    }
}
