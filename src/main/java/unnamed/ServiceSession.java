package unnamed;

/** The session a service component runs its calls in. */
public class ServiceSession {
}
