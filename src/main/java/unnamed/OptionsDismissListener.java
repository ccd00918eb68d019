package unnamed;

/** Told when an options dialog was dismissed. */
public interface OptionsDismissListener {
    void onDismissed();
}
