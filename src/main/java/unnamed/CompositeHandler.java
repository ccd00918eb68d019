package unnamed;

import java.util.Arrays;
import java.util.List;

public class CompositeHandler extends MainThreadDispatcher implements EntriesProvider, EntryHandler, ChallengeListener {
   @Override
   public final List getEntries() {
      // The product source from Modules comes first, then this handler. The list has a fixed size.
      return Arrays.asList(new EntryHandler[]{(ProductSource) Modules.getInstance(ProductSource.class), this.createHandler()});
   }

   /** This handler itself, as the last entry. */
   public final EntryHandler createHandler() {
      return this;
   }

   /** Observes the product source (not itself). */
   @Override
   public final List getSources() {
      return Arrays.asList(Modules.getInstance(ProductSource.class));
   }
}
