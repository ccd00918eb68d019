package unnamed;

/** An instance of a service, as a service registry hands it out. */
public interface ServiceInstance {
}
