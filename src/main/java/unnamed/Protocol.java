package unnamed;

/** A metrics event handed to the recorder of a request. */
public class Protocol {
}
