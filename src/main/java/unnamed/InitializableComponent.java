/*
 * Base for modules that must be initialized once. Each instance built with the one-argument
 * constructor adds one to the owning context's componentCount. When initialize takes its counting
 * path, it adds one to initializedCount and sets the flag that checkInitialized requires. A second
 * initialize after that fails with an illegal-state error.
 */
package unnamed;

public abstract class InitializableComponent extends BaseModule {
   public boolean initialized;

   public InitializableComponent(ModuleContext context) {
      super(context);
      // The count lives on the shared owner context, so every counted component of that context
      // adds to the same total.
      ++((ModuleContext)this.owner).componentCount;
   }

   public abstract boolean canInitialize();

   public final void checkInitialized() {
      if (!this.initialized) {
         ModeSwitcher.failIllegalState("Not initialized");
      }
   }

   public final void initialize() {
      if (!this.initialized) {
         if (!this.canInitialize()) {
            ((ModuleContext)this.owner).initializedCount.incrementAndGet();
            this.initialized = true;
            return;
         }
      } else {
         // This branch is reached only once initialized has been set.
         ModeSwitcher.failIllegalState("Can't initialize twice");
      }

   }

   // this variant does not count the component
   public InitializableComponent(ModuleContext context, int marker) {
      super(context);
   }
}
