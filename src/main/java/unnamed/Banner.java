package unnamed;

/** A card queued on a screen's popup presenter; its action goes to the listener. */
public final class Banner {
    public final ComponentHost host;
    public final ActionListener actionListener;

    public Banner(ComponentHost host, ActionListener actionListener) {
        this.host = host;
        this.actionListener = actionListener;
    }
}
