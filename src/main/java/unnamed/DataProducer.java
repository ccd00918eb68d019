package unnamed;

/** Produces data. */
public interface DataProducer {
    Object produce();
}
