package unnamed;

/** Listener of a group of items (told when the group changes). */
public interface GroupListener {
}
