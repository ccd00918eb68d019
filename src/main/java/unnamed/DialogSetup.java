package unnamed;

/** Told when a dismissible dialog was dismissed. */
public interface DialogSetup {
    void onDialogDismissed(DismissibleDialog dialog);
}
