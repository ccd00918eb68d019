package unnamed;

/**
 * Holds something that must be let go of when its owner goes away.
 */
public interface Releasable {
    void release();
}
