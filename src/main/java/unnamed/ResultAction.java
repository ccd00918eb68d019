package unnamed;

// SKELETON
public class ResultAction {
}
