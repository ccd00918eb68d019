/*
 * Abstract drawable-state base that holds one static int constant, set to zero.
 */
package unnamed;

public abstract class MaterialConstants extends BaseDrawableState {
   public static final int DEFAULT_VALUE;

   static {
      DEFAULT_VALUE = 0;
   }
}
