package unnamed;

// SKELETON
public class ControllerScope {
}
