/*
 * Interface with one method returning an untyped value.
 */
package unnamed;

public interface ValueProvider9 {

    Object getValue();
}
