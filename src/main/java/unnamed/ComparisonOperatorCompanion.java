package unnamed;

/** The companion object of ComparisonOperator. */
public class ComparisonOperatorCompanion {
}
