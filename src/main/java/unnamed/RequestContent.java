package unnamed;

/**
 * Body of a Drive request: the file metadata sent with create and update.
 */
public interface RequestContent {
}
