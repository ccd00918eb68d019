package unnamed;

/** A container of pages built from a source. */
public interface PagedContainer {
    Object source();
}
