package unnamed;

/** The companion object of ScaleMode. */
public final class ScaleModeCompanion {
}
