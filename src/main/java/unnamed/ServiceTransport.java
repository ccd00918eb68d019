package unnamed;

// SKEL
public class ServiceTransport {
}
