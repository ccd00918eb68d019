package unnamed;

// SKELETON
public class SubscriberSink {
}
