package unnamed;

// SKEL
public class ServicePolicy {
}
