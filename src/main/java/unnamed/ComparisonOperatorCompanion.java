package unnamed;

// SKEL
public class ComparisonOperatorCompanion {
}
