package unnamed;

// SKELETON
public class EventStore {
}
