package unnamed;

/** A backend that events are sent to. */
public interface BackendHandler {
}
