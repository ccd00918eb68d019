package unnamed;

/** Marker of the description a message-info factory returns for a message class. */
public interface ModelInfo {
}
