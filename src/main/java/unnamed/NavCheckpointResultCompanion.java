package unnamed;

/** The companion object of NavCheckpointResult. */
public final class NavCheckpointResultCompanion {
}
