package unnamed;

/** SKELETON core1 */
public final class BackgroundJob {
    public BackgroundJob(Object p1, Object p2, Object p3) {
    }

}
