package unnamed;

/** SKELETON core1 */
public final class WeightedLayoutParams {
    public WeightedLayoutParams(Object p1) {
    }

}
