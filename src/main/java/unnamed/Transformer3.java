/*
 * An untyped single-method function that maps one object to another.
 */
package unnamed;

public interface Transformer3 {
    Object apply(Object obj);
}
