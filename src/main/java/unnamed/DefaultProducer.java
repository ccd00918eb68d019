package unnamed;

// SKEL
public class DefaultProducer {
}
