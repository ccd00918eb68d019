package unnamed;

/** Constants of the fling deceleration curve: rate is ln(0.78) / ln(0.9). */
public final class FlingConstants {
    public static final float rate = (float) (Math.log(0.78) / Math.log(0.9));

    private FlingConstants() {
    }
}
