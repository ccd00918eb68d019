package unnamed;

// SKEL
public class Event {
}
