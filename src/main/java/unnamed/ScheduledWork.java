/*
 * Immutable record of a scheduled work item: its UUID, its WorkSpec and its tag Set, each stored
 * as passed in.
 */
package unnamed;

import java.util.Set;
import java.util.UUID;

public final class ScheduledWork {
   public final UUID id;
   public final Set tags;
   public final WorkSpec state;

   public ScheduledWork(UUID id, WorkSpec state, Set tags) {
      super();
      this.id = id;
      this.state = state;
      this.tags = tags;
   }
}
