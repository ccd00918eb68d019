package unnamed;

/**
 * One event read back from the bundled transport runtime's event store: its row id, the
 * transport context it was logged for, and the event.
 */
public final class PersistedEvent {
    public final long id;
    public final TransportContext transportContext;
    public final LogEvent event;

    public PersistedEvent(long id, TransportContext transportContext, LogEvent event) {
        this.id = id;
        this.transportContext = transportContext;
        this.event = event;
    }
}
