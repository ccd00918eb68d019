/*
 * Builds ProvidedLocalValue entries for its StateResolver, flagging null values. Kind 0 entries
 * also get KeyHolder.DEFAULT_MATCHER and a true flag; other kinds get null and false instead.
 */
package unnamed;

public final class SwitchableFactory extends StateResolver {
   public final int kind;

   public SwitchableFactory(int kind, Callback6 factory) {
      super(factory);
      this.kind = kind;
   }

   @Override
   public final ProvidedLocalValue createEntry(Object value) {
      switch(this.kind) {
         case 0:
            return new ProvidedLocalValue(this, value, value == null, KeyHolder.DEFAULT_MATCHER, true);
         default:
            return new ProvidedLocalValue(this, value, value == null, null, false);
      }
   }
}
