package unnamed;

/** Produces a value while its reads are observed. */
public interface ValueProducer {
    Object produce();
}
