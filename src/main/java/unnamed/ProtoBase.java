package unnamed;

/** A protocol message (the same runtime as {@link GeneratedMessageLite}). */
public abstract class ProtoBase extends GeneratedMessageLite {
}
