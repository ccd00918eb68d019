package unnamed;

/** Told when a restore or purchase has changed whether the user has premium. */
public interface RestoreResultListener {
    void onRestoreResult(boolean isSuccess);
}
