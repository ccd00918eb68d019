package unnamed;

import java.util.List;

/**
 * Combines List with Kotlin's mutable-list marker and declares no members of its own.
 */
public interface MutableSnapshotList extends List, kotlin.jvm.internal.markers.KMutableList {
}
