package unnamed;

/** An event recorded with a stored checkpoint. */
public class Event {
}
