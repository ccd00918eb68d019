package unnamed;

// SKELETON
public class StateScope {
}
