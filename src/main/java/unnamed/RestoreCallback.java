package unnamed;

/** Told when premium has been bought or restored while a purchase screen is open. */
public interface RestoreCallback {
    void onRestored();
}
