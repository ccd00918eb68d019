package unnamed;

// SKELETON
public class SinkSubscriber {
}
