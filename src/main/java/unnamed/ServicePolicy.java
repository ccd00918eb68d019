package unnamed;

/** The retry and timeout policy of a service component. */
public class ServicePolicy {
}
