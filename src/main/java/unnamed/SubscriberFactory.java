package unnamed;

/** Makes the subscriber that forwards to a downstream sink. */
public interface SubscriberFactory {
    Object createSubscriber(SubscriberSink downstream);
}
