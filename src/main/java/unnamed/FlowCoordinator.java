package unnamed;

// SKELETON
public class FlowCoordinator {
}
