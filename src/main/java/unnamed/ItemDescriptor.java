package unnamed;

/** Describes one suggested item. */
public interface ItemDescriptor {
}
