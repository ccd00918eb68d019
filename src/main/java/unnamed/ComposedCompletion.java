/*
 * A one-argument callback that runs with a ResultHolder. It optionally records the wrapped user
 * id, then clears the backend's cache, logs the named event with its attributes and the result's
 * items as pages, and tracks the payload. Finally it passes the same result on to next. clearFirst
 * only controls the first step; the rest run every time, in that order, before next is called.
 */
package unnamed;

import java.util.Map;

public final class ComposedCompletion extends AbstractLambda implements Callback7 {
   public final boolean clearFirst;
   public final PurchaseBackend backend;
   public final String userId;
   public final String name;
   public final Map attributes;
   public final Callback7 next;

   public ComposedCompletion(boolean clearFirst, PurchaseBackend backend, String userId, String name, Map attributes, Callback7 next) {
      super(1);
      this.clearFirst = clearFirst;
      this.backend = backend;
      this.userId = userId;
      this.name = name;
      this.attributes = attributes;
      this.next = next;
   }

   @Override
   public final Object transform(Object context) {
      ResultHolder result = (ResultHolder) context;
      // Throws on a null result before any backend work starts.
      result.getClass();
      if (this.clearFirst) {
         ((EventHolder) this.backend.store).record(ParcelHelper.wrapUserId(this.userId));
      }
      ((MultiComponent) this.backend.lock).clearCache();
      ((StateHolder) this.backend.registry).logMessage(this.name, this.attributes, ContextElementsKt.toPageList(result.items));
      ((Analytics) this.backend.flag).trackEvent(result.payload, this.name);
      this.next.transform(result);
      return Unit.INSTANCE;
   }
}
