/*
 * Stores a loaded list on the owning loader's target before running the loader's onLoaded
 * runnable, so that runnable already sees the new results.
 */
package unnamed;

import java.util.List;

public class ListResultCallback2 implements ResultCallback2 {
   public final ListLoadObserver owner;

   public ListResultCallback2(ListLoadObserver owner) {
      this.owner = owner;
   }

   @Override
   public final void onResult(Object result) {
      List results = (List)result;
      SubscriptionLoader loader = this.owner.owner;
      loader.target.results = results;
      loader.onLoaded.run();
   }
}
