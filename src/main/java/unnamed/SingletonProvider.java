/*
 * Creates one ProvidedService when INSTANCE is built and wraps it in a ConstantSupplier2; get
 * returns that wrapper's value cast to ProvidedService.
 */
package unnamed;

public final class SingletonProvider implements InstanceProvider {
   public static final SingletonProvider INSTANCE = new SingletonProvider();
   public final ConstantSupplier2 lazy;

   public SingletonProvider() {
      ProvidedService service = new ProvidedService();
      this.lazy = new ConstantSupplier2(service);
   }

   @Override
   public final Object get() {
      return (ProvidedService)this.lazy.value;
   }
}
