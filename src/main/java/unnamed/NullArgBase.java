/*
 * A base request whose constructor passes null for every object argument and 0 for the int.
 */
package unnamed;

public abstract class NullArgBase extends BaseRequest {
   protected NullArgBase() {
      super(null, null, 0, null, null, null);
   }
}
