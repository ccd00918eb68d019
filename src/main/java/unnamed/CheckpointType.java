package unnamed;

// SKEL
public class CheckpointType {
}
