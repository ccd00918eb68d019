package unnamed;

/** The companion object of CompressionType. */
public final class CompressionTypeCompanion {
}
