package unnamed;

// SKELETON
public class ActionWrapper {
}
