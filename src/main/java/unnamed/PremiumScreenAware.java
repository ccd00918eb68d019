package unnamed;

/** Module key of the premium state that the pro status screen observes. */
public interface PremiumScreenAware {
}
