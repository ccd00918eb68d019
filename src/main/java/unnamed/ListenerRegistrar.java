package unnamed;

/** Registers listeners. */
public interface ListenerRegistrar {
}
