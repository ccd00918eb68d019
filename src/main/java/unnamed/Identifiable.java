package unnamed;

/** Something with a stored id. */
public interface Identifiable {
    long getId();
}
