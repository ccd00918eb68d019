package unnamed;

/**
 * The data an event carries to a handler (ActionHandler.process). Handlers and tasks take it as
 * it is and read what their own kind of event holds.
 */
public class Payload {
}
