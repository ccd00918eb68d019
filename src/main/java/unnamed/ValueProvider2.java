/*
 * Interface with a single getValue method returning an untyped Object.
 */
package unnamed;

public interface ValueProvider2 {

   public abstract Object getValue();
}
