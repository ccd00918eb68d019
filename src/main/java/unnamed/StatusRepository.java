package unnamed;

/**
 * The premium status of the user as the main screen's top bar observes it: observers are told
 * when the status changes (a purchase, a restore, an expiry).
 */
public interface StatusRepository extends Product2 {
}
