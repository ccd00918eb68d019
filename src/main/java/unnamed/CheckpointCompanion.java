package unnamed;

/** The companion object of Checkpoint. */
public final class CheckpointCompanion {
}
