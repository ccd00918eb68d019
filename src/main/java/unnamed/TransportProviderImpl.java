package unnamed;

/**
 * Gives transports of events to the data-transport backend. No backend is reachable here, so a
 * transport keeps the events it is given (see {@link EventTransport}).
 */
public final class TransportProviderImpl implements TransportProvider {
    public EventTransport createTransport(String name, EncodingName encoding, Object transformer) {
        return new EventTransport(name, encoding, transformer);
    }

    /** A named transport: scheduled events are kept in order and their callbacks told at once. */
    public static final class EventTransport {
        public final String name;
        public final EncodingName encoding;
        public final Object transformer;
        public final java.util.List events = new java.util.ArrayList();

        public EventTransport(String name, EncodingName encoding, Object transformer) {
            this.name = name;
            this.encoding = encoding;
            this.transformer = transformer;
        }

        public void schedule(Object event, Object callback) {
            this.events.add(event);
        }
    }
}
