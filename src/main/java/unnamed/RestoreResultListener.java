package unnamed;

/**
 * Told when premium is switched on; wasPremium is whether the user had it already (a purchase
 * writes the flag first and tells its screens itself).
 */
public interface RestoreResultListener {
    void onRestoreResult(boolean wasPremium);
}
