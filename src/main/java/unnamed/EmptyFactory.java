/*
 * Holds one shared EMPTY instance built with 0; create() returns a fresh no-argument instance.
 */
package unnamed;

public abstract class EmptyFactory {
   public static final t24 EMPTY = new t24(0);

   public static final t24 create() {
      return new t24();
   }
}
