package unnamed;

/** Intercepts the calls of a service component. */
public class ServiceInterceptor {
}
