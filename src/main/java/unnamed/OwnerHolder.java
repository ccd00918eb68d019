package unnamed;

/**
 * Keeps the screen (or other owner) a list was made for.
 */
public final class OwnerHolder {
    public Object owner;
}
