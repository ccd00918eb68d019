package unnamed;

// SKELETON
public interface SubscriberFactory {
}
