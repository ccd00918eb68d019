package unnamed;

/**
 * Handles the choice of a pace system (how fast the weight plan moves) on the screen its host
 * shows; once the choice is saved the host's screen closes.
 */
public final class PaceSelectionHandler {
    public final ActivityHolder host;

    public PaceSelectionHandler(ActivityHolder host) {
        this.host = host;
    }
}
