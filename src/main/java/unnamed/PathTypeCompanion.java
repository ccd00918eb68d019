package unnamed;

/** The companion object of PathType. */
public final class PathTypeCompanion {
}
