package unnamed;

/** The transport a service component sends its calls over. */
public class ServiceTransport {
}
