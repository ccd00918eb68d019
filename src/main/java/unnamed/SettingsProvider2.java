/*
 * Supplier whose get returns the Settings held in its ConstantSupplier2, which is created when the
 * provider is constructed.
 */
package unnamed;

public final class SettingsProvider2 implements Supplier2 {
   public static final SettingsProvider2 INSTANCE = new SettingsProvider2();
   public final ConstantSupplier2 lazy = new ConstantSupplier2(new Settings());

   @Override
   public final Object get() {
      return (Settings) this.lazy.value;
   }
}
