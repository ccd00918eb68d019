package unnamed;

// SKEL
public class ServiceInterceptor {
}
