package unnamed;

import java.util.Arrays;
import java.util.List;

public class CompositeHandler extends MainThreadDispatcher implements EntriesProvider {
   @Override
   public final List getEntries() {
      // The product source from Modules comes first, then this handler. The list has a fixed size.
      return Arrays.asList(new EntryHandler[]{(ProductSource) Modules.getInstance(ProductSource.class), this.createHandler()});
   }
}
