package unnamed;

/** Receives the values of a store. */
public interface Subscriber1 {
}
