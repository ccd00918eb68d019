package unnamed;

// SKEL
public class ServiceSession {
}
