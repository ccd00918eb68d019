package unnamed;

/** SKELETON core1 */
public final class WeightPhotoCallback {
    public WeightPhotoCallback(Object p1) {
    }

}
