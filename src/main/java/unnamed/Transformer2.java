/*
 * Converts a value, either alone or together with a TransformContext.
 */
package unnamed;

public interface Transformer2 {

    Object transform(Object input);

    Object transformWith(TransformContext context, Object value);
}
