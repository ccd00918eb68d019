package unnamed;

/**
 * A photo handed to a click listener (Photo is the one kind there is).
 */
public interface PhotoRef {
}
