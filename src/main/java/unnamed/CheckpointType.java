package unnamed;

/** The kind of a checkpoint (serialized as standard or custom). */
public enum CheckpointType {
    STANDARD,
    CUSTOM
}
