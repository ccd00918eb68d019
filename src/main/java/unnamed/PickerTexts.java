package unnamed;

/** The texts of a picker dialog: its title and its button, and whether it may close without a pick (cancelable). */
public final class PickerTexts {
    public final String title;
    public final String buttonText;
    public final boolean cancelable;

    public PickerTexts(String title, String buttonText, boolean cancelable) {
        this.title = title;
        this.buttonText = buttonText;
        this.cancelable = cancelable;
    }
}
