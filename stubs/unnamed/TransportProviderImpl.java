package unnamed;

/**
 * STAND-IN for the data-transport backend of the bundled Firebase SDK (no backend is reachable
 * here): it gives transports that drop the events they are given (see {@link EventTransport}).
 */
public final class TransportProviderImpl implements TransportProvider {
    public EventTransport createTransport(String name, EncodingName encoding, Object transformer) {
        return new EventTransport();
    }

    /** A named transport: scheduled events are dropped. */
    public static final class EventTransport {

        public void schedule(Object event, Object callback) {
        }
    }
}
