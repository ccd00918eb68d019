package unnamed;

/**
 * The saved-state controller of a view lifecycle owner: attach() makes its saved state ready to
 * be restored.
 */
public final class StateController {
    public final Object owner;
    public final Object onAttach;
    public boolean attached;

    public StateController(Object owner, Object onAttach) {
        this.owner = owner;
        this.onAttach = onAttach;
    }

    public void attach() {
        if (this.attached) {
            return;
        }
        this.attached = true;
        if (this.onAttach instanceof StaticProvidable) {
            ((StaticProvidable) this.onAttach).invoke();
        }
    }
}
