package unnamed;

/** SKELETON core1 */
public final class DriveFullListener {
    public DriveFullListener(Object p1) {
    }

}
