package unnamed;

/**
 * A card queued on a screen's popup presenter: this release's what's-new dialog. Like every dialog
 * of the presenter it holds back the next popup only while it is showing.
 */
public final class Banner extends InputFieldHolder {

    public Banner(InputFieldConfig config) {
        super(config);
    }
}
