package unnamed;

import java.util.List;

/**
 * Combines List with cc3 and declares no members of its own.
 */
public interface MutableSnapshotList extends List, cc3 {
}
