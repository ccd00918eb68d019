package unnamed;

// SKEL
public class CheckpointCompanion {
}
