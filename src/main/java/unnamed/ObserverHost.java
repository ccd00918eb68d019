package unnamed;

/** The key of the onboarding event bus that the navigation observes while it is shown. */
public interface ObserverHost {
}
