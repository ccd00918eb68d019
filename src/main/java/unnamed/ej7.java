package unnamed;

/** A waiter of a transaction queue. */
public class ej7 {
}
