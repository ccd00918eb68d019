package unnamed;

// SKEL
public class CheckpointData {
}
