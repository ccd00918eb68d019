package unnamed;

/** The authentication settings of a service component. */
public class ServiceAuth {
}
