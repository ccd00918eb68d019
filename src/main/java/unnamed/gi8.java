package unnamed;

/** Thread priority used for background logging work (android.os.Process.THREAD_PRIORITY_BACKGROUND). */
public final class gi8 {
    public static final int a = 10;

    private gi8() {
    }
}
