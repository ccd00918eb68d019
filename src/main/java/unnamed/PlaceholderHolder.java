/*
 * Kotlin Lambda subclass that declares an arity of two.
 */
package unnamed;

public final class PlaceholderHolder extends kotlin.jvm.internal.Lambda {

   public PlaceholderHolder(Object o) {
      super(2);
   }
}
