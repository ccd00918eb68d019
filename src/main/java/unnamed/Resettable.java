/*
 * Single-method contract: an implementer's reset takes no arguments and returns nothing.
 */
package unnamed;

public interface Resettable {
   void reset();
}
