package unnamed;

/** The subscription state service, bound in Modules (see SubscriptionStore). */
public interface SubscriptionRepository {
}
