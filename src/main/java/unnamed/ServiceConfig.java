package unnamed;

// SKEL
public class ServiceConfig {
}
