package unnamed;

/** What the home cards act on: the screen (or presenter) that owns them. */
public final class HomeCardActions {
    public final Object owner;

    public HomeCardActions(Object owner) {
        this.owner = owner;
    }
}
