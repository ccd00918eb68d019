package unnamed;

/**
 * Base type of the listener family: Listener extends it and EmptyListener is its listener that
 * does nothing. No caller uses a member of it.
 */
public interface BaseListener {
}
