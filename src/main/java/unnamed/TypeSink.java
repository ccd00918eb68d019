/*
 * Combines BaseTarget and Validator into one type without adding members.
 */
package unnamed;

public interface TypeSink
        extends
            BaseTarget,
            Validator {
}
