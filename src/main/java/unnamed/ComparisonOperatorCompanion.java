/*
 * Returns the value of ComparisonOperator.getCachedSerializer(), cast to KSerializer, on each
 * call.
 */
package unnamed;

/** The companion object of ComparisonOperator. */
public class ComparisonOperatorCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return (kotlinx.serialization.KSerializer) ComparisonOperator.getCachedSerializer().getValue();
    }
}
