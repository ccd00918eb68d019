package unnamed;

// SKELETON
public class SolverVariable {
}
