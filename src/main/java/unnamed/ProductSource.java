package unnamed;

/** Module key of the source of the products shown to the user; a part of CompositeHandler's result. */
public interface ProductSource extends EntryHandler {
}
