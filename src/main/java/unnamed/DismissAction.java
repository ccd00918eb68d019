package unnamed;

/** Told when a dialog or sheet was dismissed. */
public interface DismissAction {
    void onDismiss();
}
