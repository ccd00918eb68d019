package unnamed;

/** Something that can be told its cached state is stale. */
public interface Delegate {
    void invalidate();
}
