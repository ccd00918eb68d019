/*
 * ListWrapper variant that declares RandomAccess, marking the wrapped list as supporting fast
 * indexed access.
 */
package unnamed;

import java.util.List;
import java.util.RandomAccess;

public final class RandomAccessListWrapper extends ListWrapper implements RandomAccess {
   public RandomAccessListWrapper(List delegate) {
      super((List)delegate);
   }
}
