package unnamed;

/**
 * A material dialog built from an InputFieldConfig: the dialog itself is BannerData (title,
 * content or custom view, the buttons and their listeners); this is the name under which the
 * builder's show() and DateDialogs hand it out.
 */
public class InputFieldHolder extends BannerData {
    public InputFieldHolder(InputFieldConfig config) {
        super(config);
    }
}
