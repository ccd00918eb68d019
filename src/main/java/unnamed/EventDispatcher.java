package unnamed;

// SKEL
public class EventDispatcher {
}
