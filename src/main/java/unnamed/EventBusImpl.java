package unnamed;

// SKELETON
public class EventBusImpl {
}
