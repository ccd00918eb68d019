package unnamed;

/**
 * The bundled transport runtime's event publisher: stores each logged event in the event store,
 * then asks the work scheduler to upload the events of its transport context.
 */
public final class EventPublisher {
    public final EventStore eventStore;
    public final UploadScheduler scheduler;

    public EventPublisher(EventStore eventStore, UploadScheduler scheduler) {
        this.eventStore = eventStore;
        this.scheduler = scheduler;
    }
}
