package unnamed;

// SKEL
public class EventHolder {
}
