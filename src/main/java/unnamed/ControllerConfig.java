package unnamed;

// SKELETON
public class ControllerConfig {
}
