package unnamed;

/** Gives transports of events to a backend. */
public interface TransportProvider {
}
