package unnamed;

public abstract class a90 {
    public static final int a;

    static {
        a = 0;
        // Runs once, when this class is first initialized, after a is set.
        androidx.work.Logger.tagWithPrefix("BrdcstRcvrCnstrntTrckr");
    }
}
