package unnamed;

public class HandlerDispatcher {
   public final ProductQueryListener owner;

   public HandlerDispatcher(ProductQueryListener owner) {
      this.owner = owner;
   }

   public final void onResult(BillingResponse response, ResponseData data) {
      // The result is posted to the main dispatcher's handler, so ProductDetailsRunnable runs
      // there, not on the calling thread.
      owner.manager.mainDispatcher.handler.post(new ProductDetailsRunnable(this, response, data));
   }
}
