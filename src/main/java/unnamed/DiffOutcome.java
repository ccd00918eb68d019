package unnamed;

// SKELETON
public class DiffOutcome {
}
