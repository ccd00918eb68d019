package unnamed;

// SKELETON
public class ControllerListener {
}
