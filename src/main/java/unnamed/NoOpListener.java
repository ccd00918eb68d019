package unnamed;

/**
 * Ignores every event, for callers that need a listener but no reaction.
 */
public final class NoOpListener implements Listener {
    @Override
    public final void onEvent(Event event) {}
}
