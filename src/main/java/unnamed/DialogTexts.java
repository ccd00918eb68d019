package unnamed;

/** Texts of a picker dialog: its title and its confirm button, and whether it can be cancelled. */
public final class DialogTexts {
    public final String title;
    public final String confirmText;
    public final boolean cancelable;

    public DialogTexts(String title, String confirmText, boolean cancelable) {
        this.title = title;
        this.confirmText = confirmText;
        this.cancelable = cancelable;
    }
}
