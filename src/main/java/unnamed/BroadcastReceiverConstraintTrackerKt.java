/*
 * Defines a zero constant, and loading the class builds a prefixed WorkManager log tag.
 */
package unnamed;

public abstract class BroadcastReceiverConstraintTrackerKt {
    public static final int a;

    static {
        a = 0;
        androidx.work.Logger.tagWithPrefix("BrdcstRcvrCnstrntTrckr");
    }
}
