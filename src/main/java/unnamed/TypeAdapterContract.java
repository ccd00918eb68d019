/*
 * Joins BaseTarget, Validator and DataSink into one type without adding members.
 */
package unnamed;

public interface TypeAdapterContract
        extends
            BaseTarget,
            Validator,
            DataSink {
}
